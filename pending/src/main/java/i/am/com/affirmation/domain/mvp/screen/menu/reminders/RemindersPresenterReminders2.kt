package i.am.com.affirmation.domain.mvp.screen.menu.reminders

internal class RemindersPresenterReminders2(private val presenter: RemindersPresenter) : () -> Any? {
    /**
     * Returns whatever purchases.current() yields; the Any? type lets null pass through.
     */
    override fun invoke(): Any? = presenter.purchases.current()
}
