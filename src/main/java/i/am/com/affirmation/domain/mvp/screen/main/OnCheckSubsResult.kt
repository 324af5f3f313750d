/*
 * Calls presenter.onSubsConfirmed for any result and ignores the value.
 */
package i.am.com.affirmation.domain.mvp.screen.main

class OnCheckSubsResult(private val presenter: MainPresenter) : (Any) -> Unit {
    override fun invoke(result: Any): Unit {
        presenter.onSubsConfirmed()

        return Unit
    }
}
