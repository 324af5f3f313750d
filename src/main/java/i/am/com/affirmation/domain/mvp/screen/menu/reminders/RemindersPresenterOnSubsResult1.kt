/*
 * Chooses how to reload reminders after a subscription result. With an active subscription it
 * returns the presenter's subscription-filtered query of the repository. Otherwise it writes the
 * given reminders back to the repository and then queries again through the update-reminders step.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter
import io.reactivex.Single
import app.reminder.ReminderForDay
import comparator.ReminderComparator

internal class RemindersPresenterOnSubsResult1(private val presenter: RemindersPresenter) : (List<ReminderForDay>) -> Single<List<ReminderForDay>> {
    override fun invoke(p1: List<ReminderForDay>): Single<List<ReminderForDay>> = presenter.run {
        val enabled = preferences.isActiveSubs()
        when (enabled) {
            true -> allWithSubsFilter(reminderRepository)
            // The list is sorted with ReminderComparator before indexing, so the kept pair comes
            // first in that order, not in input order. For example, five reminders give two
            // unchanged entries and three replaced by copies.
            false -> {
                // Without a subscription every reminder after the first two is disabled
                reminderRepository
                    .insert(p1.sortedWith(ReminderComparator()).mapIndexed { index, reminderForDay ->
                        if (index <= 1) reminderForDay else ReminderForDay.copy(reminderForDay, null, 0, 0, 0, null, null, false, false, 0, 0, 0L, 1983)
                    })
                    .flatMap<List<ReminderForDay>> { RemindersPresenterUpdateReminders1(this).invoke(p1) } as Single<List<ReminderForDay>>
            }
        }
    }
}
