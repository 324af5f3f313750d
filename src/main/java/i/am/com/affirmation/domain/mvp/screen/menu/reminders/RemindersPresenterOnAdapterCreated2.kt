package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter
import remindersview.RemindersView

internal class RemindersPresenterOnAdapterCreated2(private val presenter: RemindersPresenter) : (Throwable) -> Unit {
    /**
     * The error is neither logged nor rethrown; only updateAddButton(false) runs.
     */
    override fun invoke(p1: Throwable) {
        (presenter.getView() as RemindersView?)?.updateAddButton(false)
    }
}
