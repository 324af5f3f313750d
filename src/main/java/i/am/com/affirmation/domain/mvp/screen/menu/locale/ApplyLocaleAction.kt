/*
 * Finishes a locale change on the receiver presenter: it applies the stored right-to-left flag and
 * recreates the activity, then closes the saving dialog and marks one pending change as done.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale

import functions.ActionFunction
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog
import i.am.com.affirmation.ui.fragment.menu.locale.LocaleFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import lang.VoidResult

internal class ApplyLocaleAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ActionFunction {
    override fun invoke(): Any? {
        val presenter = receiver as LocalePresenter
        val view = presenter.getView()
        if (view != null) {
            val isRtl = presenter.preferences.preferences.getBoolean("is_rtl", false)
            val activity = (view as LocaleFragment).requireActivity()
            // The values 1 and 0 are the platform's right-to-left and left-to-right layout
            // directions, and a missing flag means left-to-right.
            activity.window.decorView.layoutDirection = if (isRtl) 1 else 0
            activity.recreate()
        }
        (presenter.savingDialog as SavingSettingsBottomDialog?)?.dismiss()
        // With two changes pending, the second completion brings the count to 0 and runs the leave
        // callback.
        presenter.changeCount--
        if (presenter.changeCount < 1) {
            presenter.leaveCallback?.invoke()
        }
        return VoidResult.INSTANCE
    }
}
