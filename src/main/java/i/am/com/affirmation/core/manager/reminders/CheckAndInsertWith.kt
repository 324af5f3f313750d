/*
 * Runs checkAndInsert on the captured reminder, with the argument cast to ReminderForDay as the
 * second value; any other type throws ClassCastException.
 */
package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDay

internal class CheckAndInsertWith(@JvmField val remindersManager: RemindersManagerImpl, @JvmField val item: ReminderForDay) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return remindersManager.checkAndInsert(item, p0 as ReminderForDay)
    }
}
