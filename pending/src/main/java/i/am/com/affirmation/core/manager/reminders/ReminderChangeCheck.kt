package i.am.com.affirmation.core.manager.reminders

import U9.k
import app.reminder.ReminderForDay
import io.reactivex.Single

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
                Single.just<Any>(Unit)
            } else {
                val categories = k.l0(newItem.categories.map { it.type })
                remindersManager.clock.updateCategories(newItem.id, categories)
            }
        val result = InitAffirmationResult(newItem)
        return (start as Single<Any>).map { result.invoke(it) }
    }
}
