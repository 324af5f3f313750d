/*
 * Checks how SubscriptionPresenter decides when the paywall may close, based on its count of
 * pending billing operations. The presenter is built on a GoogleBilling tied to a real activity.
 * The test walks the count through several values and counts how often the close callback runs.
 */
package i.am.com.affirmation.domain.mvp.screen.subscription

import androidx.activity.ComponentActivity
import i.am.com.affirmation.billing.GoogleBilling
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Closing the paywall waits for the billing work still
 * running: with nothing pending it closes at once, otherwise the close runs when the count of
 * pending operations reaches zero; a count below zero is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionLeaveRulesTest {
    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun leavingWaitsForPendingBillingWork() {
        // GoogleBilling is built from a set-up ComponentActivity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val presenter = SubscriptionPresenter(GoogleBilling(activity))
        var closed = 0

        // Nothing is pending, so the close runs at once and closed becomes 1.
        presenter.canLeaveScreen { closed++ }
        assertEquals(1, closed)

        presenter.setPendingCount(2)
        presenter.canLeaveScreen { closed++ }
        // The count drops from 2 to 1, and the queued close keeps waiting.
        presenter.setPendingCount(1)
        assertEquals(1, closed)

        // -1 is dropped, so the count stays at 1.
        presenter.setPendingCount(-1)
        assertEquals(1, presenter.pendingCount)

        // Reaching zero runs the queued close, so closed becomes 2.
        presenter.setPendingCount(0)
        assertEquals(2, closed)
    }
}
