/*
 * Clears the presenter's leaveCallback, dismisses the saving dialog if one is set, and only then
 * runs the given leave action.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.content_settings

import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog

class CanLeaveScreenAction(val p: ContentSettingsPresenter, val l: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        p.leaveCallback = null
        p.dialogView?.also { (it as SavingSettingsBottomDialog).dismiss() }

        l.invoke()
    }
}
