/*
 * Turns a reminder count and a start and finish value into a reminder update function.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit

import app.reminder.ReminderForDay

internal class CountAndPeriodUpdate(
	private val count: Int,
	private val startAt: Int,
	private val finishAt: Int
) : (ReminderForDay) -> ReminderForDay {
	/**
	 * Passes count, startAt and finishAt to ReminderForDay.copy, together with fixed null, false
	 * and zero values.
	 */
	override fun invoke(previous: ReminderForDay): ReminderForDay = ReminderForDay.copy(
		previous, null, count, startAt, finishAt, null, null, false, false, 0, 0, 0L, 2033
	)
}
