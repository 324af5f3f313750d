package i.am.com.affirmation.billing.google

import B4.t0_2
import J3.g_2
import K2.a_2
import K2.b_2
import K2.c_2
import K2.p_2
import android.text.TextUtils
import com.google.android.gms.internal.play_billing.e_2
import listeners.AcknowledgeResponseListener

internal class AcknowledgeLambda5(
    private val thisAcknowledge: b_2,
    private val owner: BaseGoogleBilling,
    private val token: String?,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        p1 as w9.p_2<*>
        val thisAcknowledge = thisAcknowledge
        // A null token fails here with IllegalArgumentException, so it never reaches the
        // empty-token check below.
        requireNotNull(token) { "Purchase token must be set" }
        val acknowledgePurchaseParams = a_2(0).apply { b = token }
        val listener = AcknowledgeResponseListener(p1)
        (thisAcknowledge as c_2).run {
            // Each guard logs through f.G and answers the listener before returning, so the
            // listener gets a result on every early exit.
            if (!a()) {
                f.G(com.bumptech.glide.c_2.H(2, 3, p_2.j))
                listener.onAcknowledgeResponse(p_2.j)
                return
            }
            // An empty but non-null token passes requireNotNull and is rejected here.
            if (TextUtils.isEmpty(acknowledgePurchaseParams.b)) {
                e_2.f("BillingClient", "Please provide a valid purchase token.")
                f.G(com.bumptech.glide.c_2.H(26, 3, p_2.g))
                listener.onAcknowledgeResponse(p_2.g)
                return
            }
            if (!l) {
                f.G(com.bumptech.glide.c_2.H(27, 3, p_2.b))
                listener.onAcknowledgeResponse(p_2.b)
                return
            }
            // A null result from f means the request did not start, so the listener is given e()
            // instead.
            if (f(t0_2(this, acknowledgePurchaseParams, listener, 2, false), 30000L, g_2(this, 3, listener), c()) == null) {
                val failureResult = e()
                f.G(com.bumptech.glide.c_2.H(25, 3, failureResult))
                listener.onAcknowledgeResponse(failureResult)
            }
            return
        }
    }
}
