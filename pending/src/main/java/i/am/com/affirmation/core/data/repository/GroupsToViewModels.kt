package i.am.com.affirmation.core.data.repository

import category.CategoryInfo
import w9.h_2

/**
 * Only the categories list of p1 reaches h_2.c.
 */
internal object GroupsToViewModels : (CategoryInfo) -> Any {

    override fun invoke(p1: CategoryInfo): Any = p1
        // Get categories
        .run(CategoryInfo::categories)
        .let { h_2.c(it) }
}
