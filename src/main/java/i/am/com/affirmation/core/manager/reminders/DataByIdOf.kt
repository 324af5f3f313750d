/*
 * Ignores its argument and reloads the captured reminder by its id through the manager's dataBy.
 */
package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDay

internal class DataByIdOf(@JvmField val remindersManager: RemindersManagerImpl, @JvmField val item: ReminderForDay) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return remindersManager.dataBy(item.id)
    }
}
