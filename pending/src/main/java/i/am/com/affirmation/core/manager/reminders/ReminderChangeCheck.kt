package i.am.com.affirmation.core.manager.reminders

import I9.c_2
import U9.k
import app.reminder.ReminderForDay
import reminder.scheduling.IndexedMapper
import w9.o_2

/**
 * Writes category changes for the reminder's id and skips the write when the categories are
 * unchanged. The result always yields the new reminder.
 */
internal class ReminderChangeCheck(@JvmField val remindersManager: RemindersManagerImpl) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        val (newItem, oldItem) = p0 as Pair<ReminderForDay, ReminderForDay?>

        val start =
            if (newItem.categories == oldItem?.categories) {
                o_2.b(Unit)
            } else {
                val categories = k.l0(newItem.categories.map { it.type })
                remindersManager.clock.updateCategories(newItem.id, categories)
            }
        return c_2(start, 2, IndexedMapper(InitAffirmationResult(newItem), 4))
    }
}
