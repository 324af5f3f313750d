/*
 * On each call, returns the manager built by presenter.purchases.createReminderManager.
 */
package i.am.com.affirmation.domain.mvp.screen.main

class ReminderLoader(private val presenter: MainPresenter) : () -> Any {
    override fun invoke(): Any {
        return presenter.purchases.createReminderManager()
    }
}
