/*
 * Reacts to a chosen category type by saving it as the preferred category, but only when it
 * differs from the type selected when the handler was built.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale

import functions.UnaryFunction
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import kotlin.jvm.internal.Lambda
import lang.VoidResult
import reactive.ReactiveSingle

internal class CategorySelectionHandler(private val selectedType: CategoryType, private val presenter: LocalePresenter) : Lambda<Any?>(1), UnaryFunction {
    override fun invoke(value: Any?): Any? {
        val type = value as CategoryType?
        if (type != selectedType) {
            presenter.subscribeSingle(ReactiveSingle.just(type), SavePreferredCategoryAction(presenter))
        }
        return VoidResult.INSTANCE
    }
}
