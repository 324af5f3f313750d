/*
 * Builds a CategoryModel from a category, the computed flag, and whether the category's type is
 * the selected one.
 */
package i.am.com.affirmation.core.data.repository

import category.CategoryModel
import i.am.com.affirmation.domain.data.entity.category.Category
import i.am.com.affirmation.domain.data.entity.enums.CategoryType

internal class ToModelMapper(
    private val category: Category,
    private val selectedType: CategoryType
) : (Boolean) -> CategoryModel {

    /**
     * Identity comparison is enough here because enum constants are singletons.
     */
    override fun invoke(p1: Boolean): CategoryModel = CategoryModel(
        category.type,
        category.name,
        category.isFree,
        p1,
        category.type === selectedType
    )
}
