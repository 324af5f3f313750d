/*
 * Stateless singleton that casts the argument to ReminderForDay and returns its toModel() result.
 */
package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDay

internal object ReminderToModel : (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return (p0 as ReminderForDay).toModel()
    }
}
