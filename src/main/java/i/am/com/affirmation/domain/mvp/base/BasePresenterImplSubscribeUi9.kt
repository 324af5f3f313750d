/*
 * Subscribes an Observable for the presenter and hands back the Disposable. Errors go through a
 * wrapper that reads presenter.component before calling onError.
 */
package i.am.com.affirmation.domain.mvp.base

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

internal class BasePresenterImplSubscribeUi9<out T: Any>(
        private val subscribeUi: Observable<T>,
        private val presenter: BasePresenter,
        private val onComplete: () -> Unit,
        private val onNext: (T) -> Unit,
        private val onDisposable: (Disposable) -> Unit,
        private val onError: (Throwable) -> Unit): () -> Disposable {

    override fun invoke(): Disposable {
        // The work runs on io; the callbacks come back on the main thread, where the views live.
        val subscribeOn = subscribeUi.subscribeOn(presenter.repository.io).observeOn(presenter.repository.main)
        // apply runs onDisposable on the new Disposable and then returns that same object, so the
        // hook and the caller share one subscription handle.
        return subscribeOn.subscribeBy(
                onNext = onNext,
                onError = BasePresenterImplSubscribeUi9Error(presenter, onError),
                onComplete = onComplete).apply(onDisposable)
    }
}
