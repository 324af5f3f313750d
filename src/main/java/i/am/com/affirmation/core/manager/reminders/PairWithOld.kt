/*
 * Pairs the argument reminder with the captured old reminder of the same id, or with null when no
 * id matches. With duplicate ids, the first match is used.
 */
package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDay

internal class PairWithOld(@JvmField val old: List<ReminderForDay>) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        val new = p0 as ReminderForDay
        return Pair(new, old.firstOrNull { it.id == new.id })
    }
}
