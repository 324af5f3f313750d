package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDay

/**
 * Reduces the reminders to their ids and reloads them through dataBy.
 */
internal class InsertIds(@JvmField val remindersManager: RemindersManagerImpl) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return remindersManager.dataBy((p0 as List<ReminderForDay>).map { it.id })
    }
}
