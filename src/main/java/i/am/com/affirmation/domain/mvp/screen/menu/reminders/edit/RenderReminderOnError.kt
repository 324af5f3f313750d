package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit

import i.am.com.affirmation.ui.fragment.menu.reminders.edit.EditReminderFragment

/**
 * Renders the last loaded reminder again after an error
 */
internal class RenderReminderOnError(
	private val presenter: EditReminderPresenter
) : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		// Does nothing if no reminder has been loaded yet or the view is detached.
		presenter.reminder?.let { reminder ->
			presenter.getView()?.let { (it as EditReminderFragment).renderState(reminder) }
		}
	}
}
