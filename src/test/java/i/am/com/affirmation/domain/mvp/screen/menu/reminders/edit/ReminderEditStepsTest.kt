/*
 * Checks that each update step of the reminder edit screen changes only its own fields. Every step
 * is applied as a function to the same stored reminder. The old and new values are then compared
 * field by field, and the test expects the indexes of the changed fields.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit

import app.reminder.ReminderForDay
import i.am.com.affirmation.domain.data.entity.category.Category
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound
import org.junit.Assert.assertEquals
import org.junit.Test

/** Each change of the edit screen replaces only its own fields of the stored reminder. */
class ReminderEditStepsTest {
    private val calm = Category(CategoryType.values()[0], "Calm", true, false)
    /**
     * The stored reminder has a distinct value in every field, so any change a step makes shows up
     * as a difference.
     */
    private val stored = ReminderForDay(setOf(calm), 10, 9, 21, setOf(DayOfWeek.MONDAY), ReminderSound.CHIMES,
        true, false, 7, 3, 42L, 1234L)

    /**
     * Sets the index order used below: 0 categories, 1 count, 2 startAt, 3 finishAt, 4 daysOfWeek,
     * 5 sound, and so on up to 11 time.
     */
    private fun ReminderForDay.fields() = listOf(categories, count, startAt, finishAt, daysOfWeek, sound, isEnable, isStart,
        notifyId, messageIndex, id, time)

    /**
     * Pairs the stored and updated fields and keeps the indexes that differ. Example:
     * CountAndPeriodUpdate(4, 8, 12) turns 10, 9, 21 into 4, 8, 12 and yields [1, 2, 3].
     */
    private fun changed(updated: ReminderForDay) =
        stored.fields().zip(updated.fields()).withIndex().filter { (_, pair) -> pair.first != pair.second }.map { it.index }

    @Test
    fun eachStepChangesOnlyItsFields() {
        val grow = Category(CategoryType.values()[1], "Grow", true, false)

        // Each step is called on the same stored reminder, so every comparison covers a single
        // step.
        val categories = CategoriesSelectUpdate(setOf(grow))(stored)
        val period = CountAndPeriodUpdate(4, 8, 12)(stored)
        val days = DayOfWeekSelectUpdate(setOf(DayOfWeek.FRIDAY, DayOfWeek.SUNDAY))(stored)
        val sound = SoundSelectUpdate(ReminderSound.WITHOUT_SOUND)(stored)

        assertEquals(listOf(0), changed(categories))
        assertEquals(setOf(grow), categories.categories)
        assertEquals(listOf(1, 2, 3), changed(period))
        assertEquals(listOf(4, 8, 12), listOf(period.count, period.startAt, period.finishAt))
        assertEquals(listOf(4), changed(days))
        assertEquals(setOf(DayOfWeek.FRIDAY, DayOfWeek.SUNDAY), days.daysOfWeek)
        assertEquals(listOf(5), changed(sound))
        assertEquals(ReminderSound.WITHOUT_SOUND, sound.sound)
    }
}
