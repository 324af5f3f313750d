/*
 * Success callback for the subscription reload: it passes the reminders to onRemindersSuccess,
 * then decrements the presenter's pending count.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter
import app.reminder.ReminderForDay

internal class RemindersPresenterOnSubsResult2(private val presenter: RemindersPresenter) : (List<ReminderForDay>) -> Unit {
    override fun invoke(p1: List<ReminderForDay>): Unit = presenter.run {
        RemindersPresenter.onRemindersSuccess(this, p1)
        pendingCount--
    }
}
