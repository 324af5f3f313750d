/*
 * Runs when the screen may be left. It clears the presenter's leave callback first, so the
 * completion handlers cannot fire it again, then closes any saving dialog and calls the given
 * listener.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale

import functions.ActionFunction
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog
import kotlin.jvm.internal.Lambda
import lang.VoidResult

internal class CanLeaveScreenListener(private val presenter: LocalePresenter, private val listener: ActionFunction) : Lambda<Any?>(0), ActionFunction {
    override fun invoke(): Any? {
        presenter.leaveCallback = null
        (presenter.savingDialog as SavingSettingsBottomDialog?)?.dismiss()
        listener.invoke()
        return VoidResult.INSTANCE
    }
}
