/*
 * Function reference that forwards a Boolean subscription result to onSubscriptionResult on the
 * IntroPresenter held as its receiver.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import kotlin.jvm.internal.FunctionReferenceImpl

internal class IntroPresenterOnAlreadySubsClick2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Boolean, Any?> {

    /**
     * receiver must be an IntroPresenter for the cast to succeed.
     */
    override fun invoke(p0: Boolean) {
        (receiver as IntroPresenter).onSubscriptionResult(p0)
    }
}
