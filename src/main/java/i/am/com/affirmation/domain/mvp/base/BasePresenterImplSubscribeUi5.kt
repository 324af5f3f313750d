/*
 * Subscribes a Completable, doing its work on the repository's io scheduler and running its
 * callbacks on its main scheduler.
 */
package i.am.com.affirmation.domain.mvp.base

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

internal class BasePresenterImplSubscribeUi5(
        private val subscribeUi: Completable,
        private val presenter: BasePresenter,
        private val onError: (Throwable) -> Unit,
        private val onComplete: () -> Unit,
        private val onDisposable: (Disposable) -> Unit): () -> Disposable {

    override fun invoke(): Disposable {
        // onError is passed as is, with no wrapper that reads presenter.component; apply hands the
        // Disposable to onDisposable and returns it.
        return subscribeUi.subscribeOn(presenter.repository.io).observeOn(presenter.repository.main).subscribeBy(
                onError = onError,
                onComplete = onComplete).apply(onDisposable)
    }
}
