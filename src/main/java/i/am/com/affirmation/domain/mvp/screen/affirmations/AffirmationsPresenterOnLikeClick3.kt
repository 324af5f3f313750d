/*
 * Logs any like-click failure through the presenter's config under a fixed message; the argument
 * must be a Throwable or the cast throws.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import kotlin.jvm.internal.Lambda

internal class AffirmationsPresenterOnLikeClick3(private val presenter: AffirmationsPresenter) :
    Lambda<Unit>(1), Function1<Any, Unit> {

    override operator fun invoke(throwable: Any) {
        presenter.config.logError(
            "affirmation screen -> like click -> error",(throwable as Throwable)
        )
    }
}
