/*
 * Error callback for the add-reminder flow: it only logs the throwable under the add-click tag
 * through the presenter's config.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter

internal class RemindersPresenterOnAddClick3(private val presenter: RemindersPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = presenter.config.logError("reminders_screen -> add click -> error", p1)
}
