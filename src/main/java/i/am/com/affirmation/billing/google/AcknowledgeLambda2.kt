/*
 * Emits each element of the given list, in order, through an Observable.
 */
package i.am.com.affirmation.billing.google

import io.reactivex.Observable

internal object AcknowledgeLambda2 : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = Observable.fromIterable(p1 as List<*>)
}
