/*
 * Turns a reminder list into the next step. An active subscription gives Single.just(Unit) and
 * leaves the reminders alone; otherwise the list is rewritten and passed to the reminders
 * manager's insert.
 */
package i.am.com.affirmation.domain.mvp.screen.main

import comparator.ReminderComparator
import app.reminder.ReminderForDay
import i.am.com.affirmation.core.manager.reminders.RemindersManagerImpl
import io.reactivex.Single

data class CheckSubsRemindersFunction(val presenter: MainPresenter) : (List<ReminderForDay>) -> Any {
    override fun invoke(inReminders: List<ReminderForDay>): Any {
        presenter.run {
            // The return type is Any, so callers get either this Single or whatever insert
            // returns.
            return if (preferences.isActiveSubs()) Single.just(Unit)
            else {
                // Without premium, every reminder after the first two is switched off
                val reminders = inReminders.sortedWith(ReminderComparator()).mapIndexed { i, r ->
                    if (i <= 1) r
                    else ReminderForDay.copy(r, null, 0, 0, 0, null, null, false, false, 0, 0, 0L, 2047 and 64.inv())
                }
                (presenter.`reminders$delegate`.value as RemindersManagerImpl).insert(reminders)
            }
        }
    }
}
