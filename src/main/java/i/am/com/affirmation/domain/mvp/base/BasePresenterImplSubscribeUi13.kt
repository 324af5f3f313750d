/*
 * Subscribes a Flowable for the presenter, doing upstream work on the repository's io scheduler
 * and delivering onNext, onError and onComplete on its main scheduler.
 */
package i.am.com.affirmation.domain.mvp.base

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

internal class BasePresenterImplSubscribeUi13<out T: Any>(
        private val subscribeUi: Flowable<T>,
        private val presenter: BasePresenter,
        private val onComplete: () -> Unit,
        private val onNext: (T) -> Unit,
        private val onDisposable: (Disposable) -> Unit,
        private val onError: (Throwable) -> Unit): () -> Disposable {

    override fun invoke(): Disposable {
        // apply passes the new Disposable to onDisposable and returns it unchanged; errors reach
        // onError through a wrapper that reads presenter.component first.
        return subscribeUi.subscribeOn(presenter.repository.io).observeOn(presenter.repository.main).subscribeBy(
                onNext = onNext,
                onError = BasePresenterImplSubscribeUi13Error(presenter, onError),
                onComplete = onComplete).apply (onDisposable)
    }
}
