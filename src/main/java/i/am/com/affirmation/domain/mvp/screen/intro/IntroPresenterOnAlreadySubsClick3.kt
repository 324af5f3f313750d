/*
 * Handles a failed subscription check on the intro screen by lowering the pending count,
 * deactivating the adapter and showing a generic error toast.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import i.am.com.affirmation.R
import i.am.com.affirmation.ui.activity.intro.IntroActivity
import i.am.com.affirmation.util.getLocalizedString
import i.am.com.affirmation.util.showToast
import kotlin.jvm.internal.FunctionReferenceImpl

internal class IntroPresenterOnAlreadySubsClick3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Throwable, Any?> {

    override fun invoke(p0: Throwable) {
        val introPresenter = receiver as IntroPresenter
        // The count drops by exactly one per failure, as in the other completion handlers that
        // call setPending.
        introPresenter.setPending(introPresenter.pendingCount - 1)
        val adapter = introPresenter.adapter
        if (adapter != null) {
            adapter.setActive(false)
        }
        // The adapter and the view may each be null, and each step is skipped on its own, so the
        // count still drops.
        val introActivity = introPresenter.getView() as IntroActivity?
        if (introActivity != null) {
            introActivity.showToast(getLocalizedString(introActivity, R.string.error_generic_message))
        }
    }
}
