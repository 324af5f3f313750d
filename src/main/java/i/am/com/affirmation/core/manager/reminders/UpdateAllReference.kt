package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDay

/**
 * Saves the updated reminder list through the manager's insert.
 */
internal class UpdateAllReference(@JvmField val receiver: RemindersManagerImpl) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return receiver.insert(p0 as List<ReminderForDay>)
    }
}
