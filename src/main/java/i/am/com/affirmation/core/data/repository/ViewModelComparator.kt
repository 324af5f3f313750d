/*
 * Orders two CategoryModels by their type's enum declaration order; other arguments throw
 * ClassCastException.
 */
package i.am.com.affirmation.core.data.repository

import category.CategoryModel

internal object ViewModelComparator : (Any, Any) -> Int {

    override fun invoke(
        p1: Any,
        p2: Any
    ): Int = (p1 as CategoryModel)
        .type
        .compareTo((p2 as CategoryModel).type)
}
