/*
 * Checks that an analytics event with its parameters, and a logged error with its key, arrive at
 * the FirebaseAnalytics and FirebaseCrashlytics instances that the test reads back.
 */
package i.am.com.affirmation.core.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.ErrorLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsImplTest {
    @Test
    fun eventsAndErrorsReachTheServices() {
        val analytics: Analytics = AnalyticsImpl()
        analytics.logEventWithParams("practice_stop", kotlin.Pair("time", "60"))
        // Reads back the last event name and its parameter bundle from
        // FirebaseAnalytics.getShared().a.
        val client = FirebaseAnalytics.getShared().a
        assertEquals("practice_stop", client.eventNames.last())
        assertEquals("60", client.eventParams.last().getString("time"))

        val error = IllegalStateException("boom")
        ErrorLogger().logError("widgets_update_error", error)
        val crashlytics = FirebaseCrashlytics.getInstance()
        // The exact exception instance must be recorded, and the key must be the last log line.
        assertTrue(crashlytics.recordedExceptions.contains(error))
        assertEquals("widgets_update_error", crashlytics.logs.last())
    }
}
