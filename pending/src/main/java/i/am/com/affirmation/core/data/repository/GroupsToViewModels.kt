package i.am.com.affirmation.core.data.repository

import category.CategoryInfo
import i.am.com.affirmation.domain.data.entity.category.Category
import io.reactivex.Observable

/**
 * Only the categories list of p1 is emitted, one category at a time.
 */
internal object GroupsToViewModels : (CategoryInfo) -> Observable<Category> {

    override fun invoke(p1: CategoryInfo): Observable<Category> = p1
        // Get categories
        .run(CategoryInfo::getCategories)
        .let { Observable.fromIterable(it) }
}
