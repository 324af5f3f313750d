/*
 * Maps the billing client's acknowledgement result for one purchase: success returns
 * BaseGoogleBilling.getPurchasedProducts for that purchase, and anything else throws
 * BillingError.AcknowledgePurchase with the response code name and debug message.
 */
package i.am.com.affirmation.billing.google

import app.am.com.affirmation.billing.google.BaseGoogleBilling
import com.android.billingclient.api.Purchase
import i.am.com.affirmation.domain.data.entity.throwable.BillingError
import playbilling.PlayBillingResult

internal class AcknowledgeLambda1(
    private val owner: BaseGoogleBilling,
    private val purchase: Purchase,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // An argument that is not a PlayBillingResult throws ClassCastException here.
        val p1: PlayBillingResult = p1 as PlayBillingResult
        if (BaseGoogleBilling.isSuccess(p1)) {
            return BaseGoogleBilling.getPurchasedProducts(purchase)
        }
        throw BillingError.AcknowledgePurchase(
            "error during purchase confirmation. Response code " +
                BaseGoogleBilling.getResponseCodeName(p1) + ". " + p1.debugMessage,
        )
    }
}
