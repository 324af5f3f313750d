/*
 * Reloads a reminder's affirmations only when its categories changed. Either way, it then emits
 * the new reminder, whatever value the load produced.
 */
package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDay
import i.am.com.affirmation.domain.data.entity.category.Category
import io.reactivex.Single

internal class ReminderChangeCheck(@JvmField val remindersManager: RemindersManagerImpl) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        val (newItem, oldItem) = p0 as Pair<ReminderForDay, ReminderForDay?>

        val start =
            if (newItem.categories == oldItem?.categories) {
                Single.just<Any>(Unit)
            } else {
                // Loads by distinct category types, so two categories of the same type give a
                // one-element set.
                val categories = (newItem.categories as Set<Category>).map { it.type }.toSet()
                remindersManager.clock.loadItems(newItem.id, categories)
            }
        val result = InitAffirmationResult(newItem)
        return (start as Single<Any>).map { result.invoke(it) }
    }
}
