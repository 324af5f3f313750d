/*
 * Success callback that hands a loaded reminder list, unchanged, to the presenter's static
 * onRemindersSuccess handler along with the presenter it holds.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter
import app.reminder.ReminderForDay

internal class RemindersPresenterOnAdapterCreated1(private val presenter: RemindersPresenter) : (List<ReminderForDay>) -> Unit {
    override fun invoke(p1: List<ReminderForDay>): Unit = RemindersPresenter.onRemindersSuccess(presenter, p1)
}
