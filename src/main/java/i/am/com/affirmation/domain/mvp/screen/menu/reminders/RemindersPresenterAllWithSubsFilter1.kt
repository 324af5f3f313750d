/*
 * Filters a reminder list by subscription state: with an active subscription the list passes
 * through unchanged, otherwise it is cut down to its leading entries.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter
import app.reminder.ReminderForDay

internal class RemindersPresenterAllWithSubsFilter1(private val presenter: RemindersPresenter) : (List<ReminderForDay>) -> List<ReminderForDay> {
    override fun invoke(p1: List<ReminderForDay>): List<ReminderForDay> {
        // Without a subscription only the first two reminders are kept
        val p1 = if (presenter.preferences.isActiveSubs()) {
            p1
        } else {
            // The range 0..1 keeps indices 0 and 1, so five reminders give two, while lists of one
            // or none come back whole.
            p1.filterIndexed { index: Int, _: ReminderForDay -> index in 0..1 }
        }

        return p1
    }
}
