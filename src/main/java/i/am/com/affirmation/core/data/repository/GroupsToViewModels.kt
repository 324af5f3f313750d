package i.am.com.affirmation.core.data.repository

import category.CategoryInfo
import io.reactivex.Observable

/**
 * Only the categories list of p1 reaches Observable.fromIterable.
 */
internal object GroupsToViewModels : (CategoryInfo) -> Any {

    override fun invoke(p1: CategoryInfo): Any = p1
        // Get categories
        .run(CategoryInfo::getCategories)
        .let { Observable.fromIterable(it) }
}
