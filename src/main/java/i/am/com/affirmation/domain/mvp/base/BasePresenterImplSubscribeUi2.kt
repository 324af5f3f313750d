/*
 * Subscribes a Single on the repository's io scheduler and delivers onSuccess or a wrapped onError
 * on its main scheduler; the wrapper reads presenter.component before calling onError, and the
 * Disposable goes straight back to the caller.
 */
package i.am.com.affirmation.domain.mvp.base

import io.reactivex.Single
import io.reactivex.disposables.Disposable

internal class BasePresenterImplSubscribeUi2<out T: Any>(
        private val subscribeUi: Single<T>,
        private val presenter: BasePresenter,
        private val onSuccess: (T) -> Unit,
        private val onError: (Throwable) -> Unit): () -> Disposable {

    override fun invoke(): Disposable {
        return subscribeUi.subscribeOn(presenter.repository.io).observeOn(presenter.repository.main).subscribe(
                onSuccess,
                BasePresenterImplSubscribeUi2Error(presenter, onError))
    }
}
