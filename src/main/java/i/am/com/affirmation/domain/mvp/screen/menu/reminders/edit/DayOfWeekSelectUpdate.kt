/*
 * Turns a chosen set of weekdays into a reminder update function.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit

import app.reminder.ReminderForDay
import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek

internal class DayOfWeekSelectUpdate(
	private val items: Set<DayOfWeek>
) : (ReminderForDay) -> ReminderForDay {
	/**
	 * Passes items as the weekday set to ReminderForDay.copy, together with fixed zero, null and
	 * false values.
	 */
	override fun invoke(previous: ReminderForDay): ReminderForDay = ReminderForDay.copy(
		previous, null, 0, 0, 0, items, null, false, false, 0, 0, 0L, 2031
	)
}
