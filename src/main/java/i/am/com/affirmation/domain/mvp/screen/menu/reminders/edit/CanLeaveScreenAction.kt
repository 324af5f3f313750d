/*
 * Closes the edit screen's pending leave flow: it clears the presenter's leave callback, dismisses
 * any open saving dialog, then runs the given listener.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit

import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog

internal class CanLeaveScreenAction(
	private val presenter: EditReminderPresenter,
	private val listener: () -> Unit
) : () -> Unit {
	override fun invoke() {
		presenter.leaveCallback = null
		presenter.savingSettingsDialog?.let { (it as SavingSettingsBottomDialog).dismiss() }
		listener()
	}
}
