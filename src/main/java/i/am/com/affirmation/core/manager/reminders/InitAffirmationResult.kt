/*
 * Ignores its argument and always returns the captured reminder newItem.
 */
package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDay

internal class InitAffirmationResult(@JvmField val newItem: ReminderForDay) :
    (Any) -> Any {
    override fun invoke(p0: Any) = newItem
}
