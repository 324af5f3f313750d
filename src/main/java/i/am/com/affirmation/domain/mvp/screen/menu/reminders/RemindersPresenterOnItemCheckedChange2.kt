/*
 * Error callback for the checked-change save: it only decrements the presenter's pending count, as
 * the success path also does.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter

internal class RemindersPresenterOnItemCheckedChange2(private val presenter: RemindersPresenter) : (Throwable) -> Unit {
    override fun invoke(p0: Throwable): Unit = run { presenter.pendingCount-- }
}
