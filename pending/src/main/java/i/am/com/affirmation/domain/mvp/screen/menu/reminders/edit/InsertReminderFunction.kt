package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit

import app.reminder.ReminderForDay
import i.am.com.affirmation.core.manager.reminders.RemindersManagerImpl
import reminders.RemindersManager

/**
 * Passes the edited reminder to the reminders manager
 */
internal class InsertReminderFunction(
	private val manager: RemindersManager
) : (ReminderForDay) -> Any? {
	/**
	 * Requires a RemindersManagerImpl; any other RemindersManager implementation throws
	 * ClassCastException here.
	 */
	override fun invoke(reminder: ReminderForDay): Any? = (manager as RemindersManagerImpl).insert2(reminder)
}
