/*
 * Wraps a Throwable in PurchaseError and emits it as a one-item Observable.
 */
package i.am.com.affirmation.billing.google

import app.billing.PurchaseError
import io.reactivex.Observable

internal object AcknowledgeLambda3 : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = Observable.just(PurchaseError(p1 as Throwable))
}
