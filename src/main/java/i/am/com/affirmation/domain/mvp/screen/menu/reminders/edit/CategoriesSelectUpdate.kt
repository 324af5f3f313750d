/*
 * Turns a chosen category set into a reminder update function.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit

import app.reminder.ReminderForDay
import i.am.com.affirmation.domain.data.entity.category.Category

internal class CategoriesSelectUpdate(
	private val items: Set<Category>
) : (ReminderForDay) -> ReminderForDay {
	/**
	 * Passes items as the category set to ReminderForDay.copy, together with fixed zero, null and
	 * false values.
	 */
	override fun invoke(update: ReminderForDay): ReminderForDay = ReminderForDay.copy(
		update, items, 0, 0, 0, null, null, false, false, 0, 0, 0L, 2046
	)
}
