/*
 * Error callback for the subscription reload: it logs the throwable under the reminders error tag,
 * then decrements the pending count just as the success path does.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter

internal class RemindersPresenterOnSubsResult3(private val presenter: RemindersPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        presenter.config.logError("reminders_screen -> reminders -> error", p1)

        presenter.pendingCount--
    }
}
