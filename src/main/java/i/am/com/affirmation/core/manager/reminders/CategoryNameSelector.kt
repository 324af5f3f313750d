/*
 * Maps a Category to its name as a plain (Category) -> String function.
 */
package i.am.com.affirmation.core.manager.reminders

import i.am.com.affirmation.domain.data.entity.category.Category

object CategoryNameSelector : (Category) -> String {
    override fun invoke(entry: Category): String = entry.name
}
