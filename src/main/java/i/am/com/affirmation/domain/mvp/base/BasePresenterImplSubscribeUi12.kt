/*
 * Takes a Disposable and does nothing with it when invoked.
 */
package i.am.com.affirmation.domain.mvp.base

import io.reactivex.disposables.Disposable

internal object BasePresenterImplSubscribeUi12 : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
    }
}
