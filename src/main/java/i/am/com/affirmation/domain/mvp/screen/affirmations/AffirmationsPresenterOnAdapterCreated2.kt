/*
 * Error handler that logs each failure under the affirmation_screen_error key through the
 * presenter's config.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import kotlin.jvm.internal.Lambda

internal class AffirmationsPresenterOnAdapterCreated2(private val presenter: AffirmationsPresenter) :
    Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(e: Any) {
        // The argument must be a Throwable, or the cast throws.
        presenter.config.logError(
            "affirmation_screen_error", (e as Throwable)
        )
    }
}
