/*
 * Function reference that forwards any Throwable to the receiver's onPurchaseError, casting the
 * receiver to SubscriptionPresenter first.
 */
package i.am.com.affirmation.domain.mvp.screen.subscription

import kotlin.jvm.internal.FunctionReferenceImpl

class SubscriptionPresenterOnCreate1(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int)
    : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Throwable) -> Any? {

    override fun invoke(p0: Throwable) {
        (receiver as SubscriptionPresenter).onPurchaseError(p0)
    }
}
