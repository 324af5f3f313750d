package i.am.com.affirmation.billing.google

import B4.t0_2
import J3.g_2
import K2.b_2
import K2.c_2
import K2.p_2
import android.text.TextUtils
import com.google.android.gms.internal.play_billing.e_2
import com.google.android.gms.internal.play_billing.zzaf
import app.dispatch2.PurchaseQueryHandler

internal class LoadPurchasesLambda1(
    private val thisLoadPurchases: b_2,
    private val owner: BaseGoogleBilling,
    private val isSubs: Boolean,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val p1 = p1 as w9.p_2<*>
        val thisLoadPurchases = thisLoadPurchases
        val type = if (isSubs) "subs" else "inapp"
        val handler = PurchaseQueryHandler(owner, p1, isSubs)
        (thisLoadPurchases as c_2).run {
            // Every failure path hands the handler the response together with zzaf.w() as the
            // purchase list.
            if (!a()) {
                f.G(com.bumptech.glide.c_2.H(2, 9, p_2.j))
                handler.onPurchasesResponse(p_2.j, zzaf.w())
                return
            }
            if (TextUtils.isEmpty(type)) {
                e_2.f("BillingClient", "Please provide a valid product type.")
                f.G(com.bumptech.glide.c_2.H(50, 9, p_2.e))
                handler.onPurchasesResponse(p_2.e, zzaf.w())
                return
            }
            // If f returns null, the query did not start, so the handler is answered with e()
            // rather than left waiting.
            if (f(t0_2(this, type, handler, 3), 30000L, g_2(this, 5, handler), c()) == null) {
                val failureResult = e()
                f.G(com.bumptech.glide.c_2.H(25, 9, failureResult))
                handler.onPurchasesResponse(failureResult, zzaf.w())
            }
            return
        }
    }
}
