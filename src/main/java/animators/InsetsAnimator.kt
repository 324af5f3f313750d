/*
 * Keeps one subscription's disposable so its owner can end the watch.
 */
package animators

import io.reactivex.disposables.Disposable

/** A running background-brightness watch behind one system bar; cancel ends it. */
class InsetsAnimator(private val watch: Disposable) {
    fun cancel() = watch.dispose()
}
