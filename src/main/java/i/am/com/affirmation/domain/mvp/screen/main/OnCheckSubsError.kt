/*
 * Calls presenter.onSubsConfirmed on any subscription-check error and ignores the Throwable.
 */
package i.am.com.affirmation.domain.mvp.screen.main

class OnCheckSubsError(private val presenter: MainPresenter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable): Unit {
        presenter.onSubsConfirmed()

        return Unit
    }
}
