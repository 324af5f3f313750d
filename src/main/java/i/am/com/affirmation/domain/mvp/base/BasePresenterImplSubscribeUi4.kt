/*
 * Takes a Disposable and does nothing with it, so subscribing triggers no extra action.
 */
package i.am.com.affirmation.domain.mvp.base

import io.reactivex.disposables.Disposable

internal object BasePresenterImplSubscribeUi4 : (Disposable) -> Unit {
    override fun invoke(e: Disposable) {
    }
}
