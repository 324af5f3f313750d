package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDay

/**
 * Passes the captured data items first and the argument list second to checkAndInsert.
 */
internal class InsertIfMissingList(@JvmField val remindersManager: RemindersManagerImpl, @JvmField val dataItems: List<ReminderForDay>) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return remindersManager.checkAndInsert(dataItems, p0 as List<ReminderForDay>)
    }
}
