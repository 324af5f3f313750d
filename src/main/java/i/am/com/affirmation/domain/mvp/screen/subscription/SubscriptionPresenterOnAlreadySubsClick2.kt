/*
 * Function reference that passes its Boolean to the receiver's onPurchaseSuccess; a receiver that
 * is not a SubscriptionPresenter makes the cast throw.
 */
package i.am.com.affirmation.domain.mvp.screen.subscription

import kotlin.jvm.internal.FunctionReferenceImpl

class SubscriptionPresenterOnAlreadySubsClick2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int)
    : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Boolean) -> Any? {

    override fun invoke(p0: Boolean) {
        (receiver as SubscriptionPresenter).onPurchaseSuccess(p0)
    }
}
