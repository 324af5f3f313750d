/*
 * Callback that tells the held presenter its timer has finished by calling onTimerFinished.
 */
package i.am.com.affirmation.domain.mvp.screen.main

class OnCreateTimerFinished(private val presenter: MainPresenter) : () -> Unit {
    override fun invoke(): Unit {
        presenter.onTimerFinished()

        return Unit
    }
}
