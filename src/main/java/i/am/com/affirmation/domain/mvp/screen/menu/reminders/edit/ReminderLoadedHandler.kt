/*
 * Handles a loaded reminder by saving it on the presenter and then rendering it if a view is
 * attached.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit

import app.reminder.ReminderForDay
import i.am.com.affirmation.ui.fragment.menu.reminders.edit.EditReminderFragment

/**
 * Stores the loaded reminder and renders it
 */
internal class ReminderLoadedHandler(
	private val presenter: EditReminderPresenter
) : (ReminderForDay) -> Unit {
	override fun invoke(reminder: ReminderForDay) {
		// It is stored before rendering so that RenderReminderOnError and UpdateErrorHandler can
		// later re-render this same reminder.
		presenter.reminder = reminder
		// With no view attached, the reminder is kept but nothing is drawn.
		presenter.getView()?.let { (it as EditReminderFragment).renderState(reminder) }
	}
}
