/*
 * Runs when the reminders screen may be left: clears the presenter's leave callback, dismisses any
 * saving-settings dialog, then calls the supplied listener.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog

internal class RemindersPresenterCanLeaveScreen1(private val presenter: RemindersPresenter, private val listener: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Cleared before the listener runs, so the presenter no longer holds this callback.
        presenter.leaveCallback = null

        (presenter.savingSettingsDialog as SavingSettingsBottomDialog?)?.dismiss()

        listener.invoke()
    }
}
