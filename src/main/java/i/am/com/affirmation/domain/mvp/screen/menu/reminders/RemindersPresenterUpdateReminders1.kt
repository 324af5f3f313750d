/*
 * Ignores the list it is given and returns a new subscription-filtered query of the repository, so
 * the subscription-result step reloads reminders after writing them.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter
import io.reactivex.Single
import app.reminder.ReminderForDay

internal class RemindersPresenterUpdateReminders1(private val presenter: RemindersPresenter) : (List<ReminderForDay>) -> Single<List<ReminderForDay>> {
    override fun invoke(p1: List<ReminderForDay>): Single<List<ReminderForDay>> = presenter.run { allWithSubsFilter(reminderRepository) }
}
