/*
 * Robolectric tests of AdsImpl. startedAds initializes it and pumps the main looper until its
 * status reaches ReadyStatus, and the tests then use the app-open format it exposes. The two host
 * activities differ only in the AppOpenAllowed annotation, which decides whether showIfAvailable
 * puts up an ad or only calls back. The last test drives required with a consent status stored in
 * preferences and checks which error each status ends in.
 */
package com.pelrelia.vocabulary.ads.impl

import adstate.ReadyStatus
import android.os.Looper
import androidx.activity.ComponentActivity
import com.pelrelia.vocabulary.ads.Ads
import consent.ConsentModule
import java.util.concurrent.TimeUnit
import annotations.AppOpenAllowed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Only this host carries AppOpenAllowed, and it is the one on which the tests expect the ad to
 * show.
 */
@AppOpenAllowed
class AppOpenHostActivity : ComponentActivity()

class PlainHostActivity : ComponentActivity()

@RunWith(RobolectricTestRunner::class)
class AdsImplTest {
    private fun startedAds(): AdsImpl {
        val ads = AdsImpl()
        ads.initialize(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(PlainHostActivity::class.java).setup()
        // Consent and the ads SDK answer through the main thread and the io scheduler.
        val deadline = System.currentTimeMillis() + 5000
        // The loop gives up after five seconds without failing; the caller's assertions then catch
        // a status that never reached ReadyStatus.
        while (ads.status.value.current != ReadyStatus && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return ads
    }

    @Test
    fun consentAndStartUpLeadToAnAppOpenAdOnAllowedActivitiesOnly() {
        val ads = startedAds()
        assertEquals(ReadyStatus, ads.status.value.current)
        val appOpen = ads.format.value.getAppOpen()
        assertNotNull(appOpen.appOpenAd)

        var completed = false
        // On a host without the annotation the callback runs at once and no ad is marked as
        // showing.
        appOpen.showIfAvailable(Robolectric.buildActivity(PlainHostActivity::class.java).setup().get()) { completed = true }
        assertTrue(completed)
        assertFalse(appOpen.showing)

        appOpen.showIfAvailable(Robolectric.buildActivity(AppOpenHostActivity::class.java).setup().get()) { }
        assertTrue(appOpen.showing)
        // The shown ad appears as Robolectric's latest dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun subscribersGetNoAppOpenAd() {
        val ads = startedAds()
        val appOpen = ads.format.value.getAppOpen()
        // The flag the subscription check sets for subscribers.
        appOpen.enabled.set(false)
        try {
            var completed = false
            appOpen.showIfAvailable(Robolectric.buildActivity(AppOpenHostActivity::class.java).setup().get()) { completed = true }
            assertTrue(completed)
            assertFalse(appOpen.showing)
        } finally {
            // Restored in finally, so a failed assertion still leaves the flag on.
            appOpen.enabled.set(true)
        }
    }

    @Test
    fun consentThatIsUnknownOrCannotBeShownEndsInAnError() {
        val activity = Robolectric.buildActivity(PlainHostActivity::class.java).setup().get()
        val consent = ConsentModule.of(activity).consentInformation
        synchronized(consent.lock) { consent.requested = true }

        consent.module.prefs.edit().putInt("consent_status", 0).commit()
        // This stored status errors without any main-looper work, so a plain timed wait is enough.
        AdsImpl().required(consent, activity).test().awaitDone(5, TimeUnit.SECONDS)
            .assertError(IllegalArgumentException::class.java)

        consent.module.prefs.edit().putInt("consent_status", 2).commit()
        val required = AdsImpl().required(consent, activity).test()
        val deadline = System.currentTimeMillis() + 5000
        // The second status needs the main looper idled before its error arrives, so the test
        // polls for up to five seconds.
        while (required.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Here the error is Ads.Status.State.Error carrying code 3, not an
        // IllegalArgumentException.
        required.assertError { it is Ads.Status.State.Error && it.code == 3 }
    }
}
