/*
 * Exercises GoogleBilling on a Robolectric activity against PlayBillingClient, whose static
 * subscribed switch picks between an account with no purchases and one holding PRO_SUB_1.
 * purchaseAndAwait subscribes to observePurchases before launching the purchase, so the answer
 * cannot be missed. It then pumps the main looper until one result arrives.
 */
package i.am.com.affirmation.billing

import android.os.Looper
import androidx.activity.ComponentActivity
import app.billing.PurchaseError
import app.billing.PurchaseResult
import app.billing.PurchaseSuccess
import app.billing.SubsPurchase
import i.am.com.affirmation.domain.data.entity.enums.ProductId
import i.am.com.affirmation.domain.data.entity.throwable.BillingError
import i.am.com.affirmation.domain.data.entity.time.Period
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playbilling.PlayBillingClient
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GoogleBillingTest {
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
    private val billing = GoogleBilling(controller.get()).also { controller.start() }

    /**
     * The switch is static, so it is reset after every test and each test starts from the
     * unsubscribed account.
     */
    @After
    fun tearDown() = PlayBillingClient.setSubscribedForTest(false)

    private fun purchaseAndAwait(): PurchaseResult {
        val results = billing.observePurchases().test()
        billing.launchPurchase(billing.getProduct(ProductId.PRO_SUB_1).blockingGet())
        // The purchase answer is posted to the main thread; the acknowledgement runs on io.
        val deadline = System.currentTimeMillis() + 5000
        while (results.values().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // awaitCount waits at most 20 ms per pass, so every turn of the loop idles the looper
            // again. single() then fails if zero results came, or more than one.
            results.awaitCount(1, {}, 20)
        }
        return results.values().single()
    }

    @Test
    fun productsArePricedWithPeriodAndTrial() {
        val product = billing.getProduct(ProductId.PRO_SUB_1).blockingGet() as SubsPurchase
        assertEquals(4.99f, product.price, 0.001f)
        assertEquals(Period(0, 1, 0), product.period)
        assertEquals(Period(0, 0, 3), product.trial!!.period)
        // P1W, one ISO 8601 week, comes out as 7 in the same field that holds the trial's 3.
        assertEquals(Period(0, 0, 7), GoogleBilling.parsePeriod("P1W"))
    }

    @Test
    fun unpaidAccountHasNothingToRestoreAndPurchasesFail() {
        // An account with nothing bought makes restore fail with QueryPurchase instead of emitting
        // an empty list.
        billing.restorePurchases().toSingle().test().awaitDone(5, TimeUnit.SECONDS)
            .assertError(BillingError.QueryPurchase::class.java)
        val result = purchaseAndAwait() as PurchaseError
        assertTrue(result.throwable is BillingError.Buy)
    }

    @Test
    fun subscribedAccountBuysRestoresAndChecks() {
        PlayBillingClient.setSubscribedForTest(true)
        assertEquals(ProductId.PRO_SUB_1, (purchaseAndAwait() as PurchaseSuccess).productId)
        assertTrue(billing.checkSubs(ProductId.PRO_SUB_1).blockingGet())
        val restored = billing.restorePurchases().toSingle().blockingGet()
        assertEquals(listOf(ProductId.PRO_SUB_1), restored.map { (it as PurchaseSuccess).productId })
    }
}
