/*
 * Turns a chosen reminder sound into a reminder update function.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit

import app.reminder.ReminderForDay
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound

internal class SoundSelectUpdate(
	private val sound: ReminderSound
) : (ReminderForDay) -> ReminderForDay {
	/**
	 * Passes sound to ReminderForDay.copy, together with fixed zero, null and false values.
	 */
	override fun invoke(previous: ReminderForDay): ReminderForDay = ReminderForDay.copy(
		previous, null, 0, 0, 0, null, sound, false, false, 0, 0, 0L, 2015
	)
}
