/*
 * Builds two copies of one reminder template, each given the same category set.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import kotlin.jvm.internal.Lambda
import app.reminder.ReminderForDay
import app.reminder.copy

internal class IntroPresenterOnNotifySettingsSelected3(
    private val item: ReminderForDay
) : Lambda<List<ReminderForDay>>(1), Function1<Set<Int>, List<ReminderForDay>> {

    override fun invoke(it: Set<Int>): List<ReminderForDay> {
        val reminders = ArrayList<ReminderForDay>(2)
        var i = 0
        // Worked example: index 0 gives isEnable true, index 1 gives false, and the loop stops
        // when i reaches 2.
        do {
            val index = i
            i++
            // only the first of the two reminders is enabled
            reminders.add(item.copy(categories = it, isEnable = index < 1))
        } while (i < 2)
        return reminders
    }
}
