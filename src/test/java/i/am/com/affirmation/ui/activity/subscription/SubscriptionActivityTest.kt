/*
 * Drives SubscriptionActivity against the billing client, once not subscribed and once subscribed.
 * Each test first waits until the screen is ready, then clicks and polls for the outcome. Without
 * a subscription, a purchase and an empty restore each show an error toast. With a subscription,
 * the activity finishes with RESULT_OK. tearDown sets the billing flag back to not subscribed for
 * later tests.
 */
package i.am.com.affirmation.ui.activity.subscription

import android.app.Activity
import android.os.Looper
import android.view.View
import i.am.com.affirmation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import playbilling.PlayBillingClient
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    @After
    fun tearDown() = PlayBillingClient.setSubscribedForTest(false)

    // Billing answers on the io scheduler and the main thread; the reveal runs on the main clock.
    private fun idleUntil(done: () -> Boolean) {
        // It returns quietly on timeout; the assertion that follows is then what fails.
        val deadline = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * The buy button is wired once the product details arrive, beside the price; purchase results
     * reach the screen once its subscription (made on an io thread) listens to them.
     */
    private fun ready(activity: SubscriptionActivity) = activity.binding.priceInfo.visibility == View.VISIBLE &&
        activity.binding.buyButton.hasOnClickListeners() && activity.presenter.billing.purchasePublish.value.hasObservers()

    @Test
    fun unpaidPurchaseAndEmptyRestoreKeepThePaywallOpen() {
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        idleUntil { ready(activity) }
        // The price text is the month_for_f string filled with the product price, here 4.99$.
        assertEquals(activity.getString(R.string.month_for_f, "4.99$"), activity.binding.priceInfo.text.toString())

        activity.binding.buyButton.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.purchase_error), ShadowToast.getTextOfLatestToast())

        // Cleared so that the next wait sees only the restore toast, not the purchase one.
        ShadowToast.reset()
        // The restore action sits on subscribeButton.
        activity.binding.subscribeButton.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.restore_purchase_error), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun paidPurchaseClosesThePaywallWithResultOk() {
        // Set before the activity is built, so the purchase it triggers comes back paid.
        PlayBillingClient.setSubscribedForTest(true)
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        idleUntil { ready(activity) }

        activity.binding.buyButton.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
