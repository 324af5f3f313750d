package i.am.com.affirmation.billing.google

import B4.t0_2
import J3.g_2
import K2.b_2
import K2.c_2
import K2.l_2
import K2.p_2
import com.google.android.gms.internal.play_billing.e_2
import dispatch.ProductDetailsHandler

internal class QueryProductsDetailsLambda1(
    private val thisQueryProductsDetails: b_2,
    private val params: l_2,
    private val owner: BaseGoogleBilling,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        p1 as w9.p_2<*>
        val thisQueryProductsDetails = thisQueryProductsDetails
        val handler = ProductDetailsHandler(owner, 19, p1)
        (thisQueryProductsDetails as c_2).run {
            // Failures pass a fresh ArrayList, so the handler never receives a null product list.
            if (!a()) {
                f.G(com.bumptech.glide.c_2.H(2, 7, p_2.j))
                handler.onProductDetailsResponse(p_2.j, ArrayList())
                return
            }
            if (!p) {
                e_2.f("BillingClient", "Querying product details is not supported.")
                f.G(com.bumptech.glide.c_2.H(20, 7, p_2.o))
                handler.onProductDetailsResponse(p_2.o, ArrayList())
                return
            }
            // A null result from f means no query started, so e() is reported to the handler in
            // its place.
            if (f(t0_2(this, params, handler, 4, false), 30000L, g_2(this, 6, handler), c()) == null) {
                val failureResult = e()
                f.G(com.bumptech.glide.c_2.H(25, 7, failureResult))
                handler.onProductDetailsResponse(failureResult, ArrayList())
            }
            return
        }
    }
}
