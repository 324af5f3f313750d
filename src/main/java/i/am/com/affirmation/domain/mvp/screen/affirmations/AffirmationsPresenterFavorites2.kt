/*
 * Returns the presenter's data source favorites value, read afresh at each invoke rather than
 * captured when constructed.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import kotlin.jvm.internal.Lambda

internal class AffirmationsPresenterFavorites2(private val presenter: AffirmationsPresenter) :
    Lambda<Any>(0),
    Function0<Any> {
    override operator fun invoke(): Any {
        return presenter.data.source.favorites
    }
}
