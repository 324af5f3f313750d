/*
 * Runs a product-details query with the given params and settles a Single emitter from the
 * callback. Success emits the details list, and any other response fails with
 * BillingError.QueryProduct, which carries the response code name and debug message.
 */
package i.am.com.affirmation.billing.google

import app.am.com.affirmation.billing.google.BaseGoogleBilling
import i.am.com.affirmation.domain.data.entity.throwable.BillingError
import io.reactivex.SingleEmitter
import playbilling.PlayBillingClient
import playbilling.ProductDetailsQuery
import playbilling.ProductDetailsResponseListener

internal class QueryProductsDetailsLambda1(
    private val thisQueryProductsDetails: PlayBillingClient,
    private val params: ProductDetailsQuery,
    private val owner: BaseGoogleBilling,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as SingleEmitter<List<*>>
        val thisQueryProductsDetails = thisQueryProductsDetails
        thisQueryProductsDetails.queryProductDetailsAsync(params, ProductDetailsResponseListener { result, details ->
            if (BaseGoogleBilling.isSuccess(result)) {
                // Unlike the purchase query, an empty details list on success is emitted as is and
                // is not treated as an error.
                p1.onSuccess(details)
            } else {
                p1.onError(BillingError.QueryProduct("errors when requesting products. Response code " +
                        BaseGoogleBilling.getResponseCodeName(result) + ". " + result.debugMessage))
            }
        })
    }
}
