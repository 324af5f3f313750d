/*
 * Casts the argument to one reminder model and converts it with the manager's toReminderForDay.
 */
package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDayModel

internal class ToRemindersForDayReference(@JvmField val receiver: RemindersManagerImpl) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return receiver.toReminderForDay(p0 as ReminderForDayModel)
    }
}
