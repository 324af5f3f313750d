/*
 * Function reference that passes a Throwable to onBillingError of the IntroPresenter stored as
 * receiver, so billing failures reach one handler.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import kotlin.jvm.internal.FunctionReferenceImpl

internal class IntroPresenterOnCreate1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Throwable, Any?> {

    override fun invoke(e: Throwable) {
        (receiver as IntroPresenter).onBillingError(e)
    }
}
