package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter

internal class RemindersPresenterReminders2(private val presenter: RemindersPresenter) : () -> Any? {
    /**
     * Returns the reminders manager that purchases.createReminderManager() makes; the Any? type lets null pass through.
     */
    override fun invoke(): Any? = presenter.purchases.createReminderManager()
}
