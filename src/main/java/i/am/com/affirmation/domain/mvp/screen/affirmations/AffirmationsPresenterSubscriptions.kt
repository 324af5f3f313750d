/*
 * Wraps the feed presenter's Rx subscriptions so each Disposable is registered through
 * addDisposable and ends with the view. Singles are moved onto the repository's io scheduler and
 * back to main. Flowables and the theme Observable are subscribed as given.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import state.AffirmationState

/**
 * The feed presenter's subscriptions: work runs on io, results come back on the main thread, and
 * every subscription is kept in the presenter's container so it ends with the view.
 */
internal fun <T : Any> AffirmationsPresenter.subscribeSingle(
    single: Single<T>,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // subscribeOn picks where the Single's work runs, and observeOn picks where onSuccess and
    // onError run. Without observeOn, the callbacks would run off the main thread.
    addDisposable { single.subscribeOn(repository.io).observeOn(repository.main).subscribe(onSuccess, onError) }
}

/** A Single whose failure is only logged. */
internal fun <T : Any> AffirmationsPresenter.subscribeSingleSafely(single: Single<T>, onSuccess: (T) -> Unit) =
    subscribeSingle(single, onSuccess) { logError(it) }

internal fun <T : Any> AffirmationsPresenter.subscribeFlowable(
    flowable: Flowable<T>,
    onError: (Throwable) -> Unit,
    onNext: (T) -> Unit,
) {
    // No scheduler is applied here, so onNext and onError run on whatever thread the flowable
    // emits on.
    addDisposable { flowable.subscribe(onNext, onError) }
}

/** The app theme stream (an Observable delivered on the main thread); failures are logged. */
internal fun AffirmationsPresenter.subscribeMaybe(source: Any, successAction: (AffirmationState) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val states = source as Observable<AffirmationState>
    addDisposable { states.subscribe(successAction) { logError(it) } }
}

internal fun AffirmationsPresenter.logError(error: Throwable) {
    // Every failure is reported under the single tag "affirmation_screen_error", so the failing
    // call cannot be told apart by tag.
    config.logError("affirmation_screen_error", error)
}
