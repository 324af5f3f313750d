package i.am.com.affirmation.billing.google

import app.am.com.affirmation.billing.google.BaseGoogleBilling
import io.reactivex.SingleEmitter
import playbilling.AcknowledgePurchaseResponseListener
import playbilling.PlayBillingClient
import playbilling.PlayBillingResult

internal class AcknowledgeLambda5(
    private val thisAcknowledge: PlayBillingClient,
    private val owner: BaseGoogleBilling,
    private val token: String?,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        p1 as SingleEmitter<PlayBillingResult>
        val thisAcknowledge = thisAcknowledge
        // A null token fails here with IllegalArgumentException, so it never reaches the client.
        requireNotNull(token) { "Purchase token must be set" }
        // The client answers the listener on every path, so the emitter always gets a result.
        thisAcknowledge.acknowledgePurchase(token, AcknowledgePurchaseResponseListener { p1.onSuccess(it) })
    }
}
