/*
 * On error, reports no subscription by calling MainPresenter.onCheckSubs with false. The Throwable
 * is ignored.
 */
package i.am.com.affirmation.domain.mvp.screen.main

class OnCreateError(private val presenter: MainPresenter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable): Unit {
        MainPresenter.onCheckSubs(presenter, false)

        return Unit
    }
}
