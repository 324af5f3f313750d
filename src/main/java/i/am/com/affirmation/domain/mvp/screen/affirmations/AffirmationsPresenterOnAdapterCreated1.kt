/*
 * Maps an emitted value to adapter items by handing it to presenter.buildItems as a list.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import kotlin.jvm.internal.Lambda

internal class AffirmationsPresenterOnAdapterCreated1(private val presenter: AffirmationsPresenter) :
    Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(list: Any): Any {
        // A non-list argument throws ClassCastException here.
        return presenter.buildItems(list as List<*>)
    }
}
