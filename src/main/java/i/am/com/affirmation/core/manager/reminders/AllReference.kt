/*
 * Casts the argument to a list of reminder models and converts them through the manager's
 * toRemindersForDay.
 */
package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDayModel

internal class AllReference(@JvmField val receiver: RemindersManagerImpl) : (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return receiver.toRemindersForDay(p0 as List<ReminderForDayModel>)
    }
}
