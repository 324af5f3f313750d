/*
 * Takes a CategoryType, converts it with CategoryTypeMapper and returns what the presenter's
 * screenAffirmation delegate loads for those types; the cast fails if that value is not a
 * CacheDelegate.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale

import functions.UnaryFunction
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import affirmation.cache.CacheDelegate
import kotlin.jvm.internal.Lambda
import mapping.CategoryTypeMapper

internal class CacheLoadForType(private val presenter: LocalePresenter) : Lambda<Any?>(1), UnaryFunction {
    override fun invoke(value: Any?): Any? {
        val type = value as CategoryType
        return (presenter.screenAffirmation.value as CacheDelegate).loadItems(1, CategoryTypeMapper.toCategoryTypes(type))
    }
}
