/*
 * Reads the presenter's data source affirmationDetail value at each invoke, not at construction,
 * and returns it untyped.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import kotlin.jvm.internal.Lambda

internal class AffirmationsPresenterAffirmationDetail2(private val presenter: AffirmationsPresenter) :
    Lambda<Any>(0),
    Function0<Any> {
    override operator fun invoke(): Any {
        return presenter.data.source.affirmationDetail
    }
}
