package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDay

/**
 * Casts the argument to a reminder list and saves it through the manager's insert.
 */
internal class CheckReference(@JvmField val receiver: RemindersManagerImpl) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return receiver.insert(p0 as List<ReminderForDay>)
    }
}
