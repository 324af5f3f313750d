package i.am.com.affirmation.domain.mvp.screen.menu.reminders

internal class RemindersPresenterOnAdapterCreated2(private val presenter: RemindersPresenter) : (Throwable) -> Unit {
    /**
     * The error is neither logged nor rethrown; only processingReminders(false) runs.
     */
    override fun invoke(p1: Throwable) {
        presenter.view?.processingReminders(false)
    }
}
