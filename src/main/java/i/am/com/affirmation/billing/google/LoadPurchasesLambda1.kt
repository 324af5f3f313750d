/*
 * Asks the billing client for owned purchases of one product type and settles a Single emitter
 * from the callback. invoke receives the emitter and picks the type from isSubs. Each response
 * branch calls onSuccess or onError once. A non-empty list succeeds, and anything else fails with
 * BillingError.QueryPurchase.
 */
package i.am.com.affirmation.billing.google

import app.am.com.affirmation.billing.google.BaseGoogleBilling
import i.am.com.affirmation.domain.data.entity.throwable.BillingError
import io.reactivex.SingleEmitter
import playbilling.PlayBillingClient
import playbilling.PurchasesResponseListener

internal class LoadPurchasesLambda1(
    private val thisLoadPurchases: PlayBillingClient,
    private val owner: BaseGoogleBilling,
    private val isSubs: Boolean,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val p1 = p1 as SingleEmitter<List<*>>
        val thisLoadPurchases = thisLoadPurchases
        val type = if (isSubs) "subs" else "inapp"
        // The client answers on every path. This is the billing role of
        // app.dispatch2.PurchaseQueryHandler, which waits in pending/ for its other role.
        thisLoadPurchases.queryPurchasesAsync(type, PurchasesResponseListener { result, list ->
            if (BaseGoogleBilling.isSuccess(result) && list.isNotEmpty()) {
                p1.onSuccess(list)
            } else if (BaseGoogleBilling.isSuccess(result)) {
                // A successful response with no purchases still fails, so subscribers never
                // receive an empty list.
                p1.onError(BillingError.QueryPurchase("List Purchase is empty"))
            } else {
                // The type string goes into the message, for example "Type: inapp, response code:
                // " followed by the code name and debug text.
                p1.onError(BillingError.QueryPurchase("errors when requesting purchases. Type: " + type +
                        ", response code: " + BaseGoogleBilling.getResponseCodeName(result) + ". " + result.debugMessage))
            }
        })
    }
}
