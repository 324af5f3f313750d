/*
 * Stores the given category type as the info screen affirmation in the presenter's preferences.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale

import functions.UnaryFunction
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import kotlin.jvm.internal.Lambda
import lang.VoidResult
import app.model.AffirmationCategory

internal class SavePreferredCategoryAction(private val presenter: LocalePresenter) : Lambda<Any?>(1), UnaryFunction {
    override fun invoke(value: Any?): Any? {
        val type = value as CategoryType?
        presenter.preferences.infoScreenAffirmation = AffirmationCategory(type!!, 0, 1L)
        return VoidResult.INSTANCE
    }
}
