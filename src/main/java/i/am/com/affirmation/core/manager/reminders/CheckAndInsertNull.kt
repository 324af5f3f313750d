/*
 * Runs the manager's checkAndInsert on the captured reminder with null as the second argument.
 */
package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDay

internal class CheckAndInsertNull(@JvmField val remindersManager: RemindersManagerImpl, @JvmField val item: ReminderForDay) : () -> Any {
    override fun invoke(): Any {
        return remindersManager.checkAndInsert(item, null)
    }
}
