/*
 * Clears leaveCallback, dismisses the dialog if one is set, then runs the given action; a dialog
 * that is not a SavingSettingsBottomDialog throws.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.gender

import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog

class GenderCanLeaveScreenAction(val p: GenderPresenter, val a: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        p.leaveCallback = null

        p.dialogView?.also {
            (it as SavingSettingsBottomDialog).dismiss()
        }

        a.invoke()
    }
}
