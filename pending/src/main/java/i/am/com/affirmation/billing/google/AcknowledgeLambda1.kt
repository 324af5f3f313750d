package i.am.com.affirmation.billing.google

import K2.f_2
import com.android.billingclient.api.Purchase
import i.am.com.affirmation.domain.data.entity.throwable.BillingError

internal class AcknowledgeLambda1(
    private val owner: BaseGoogleBilling,
    private val purchase: Purchase,
) : (Any?) -> Any {

    /**
     * On success this returns the purchase's products; on any other result it throws, with the
     * response code name in the message.
     */
    override fun invoke(p1: Any?): Any {
        val p1: f_2 = p1 as f_2
        if (owner.isSuccess(p1)) {
            return owner.getPurchasedProducts(purchase)
        }
        throw BillingError.AcknowledgePurchase(
            "error during purchase confirmation. Response code " +
                owner.getResponseCodeName(p1) + ". " + p1.b,
        )
    }
}
