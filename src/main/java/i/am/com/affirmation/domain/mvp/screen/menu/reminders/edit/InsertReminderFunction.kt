package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit

import app.reminder.ReminderForDay
import i.am.com.affirmation.core.manager.reminders.RemindersManagerImpl

/**
 * Passes the edited reminder to the reminders manager
 */
internal class InsertReminderFunction(
	private val manager: RemindersManagerImpl
) : (ReminderForDay) -> Any? {
	override fun invoke(reminder: ReminderForDay): Any? = manager.insert(reminder)
}
