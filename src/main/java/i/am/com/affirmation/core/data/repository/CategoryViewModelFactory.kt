/*
 * Turns a category into a CategoryModel by first computing its emptiness flag and then mapping
 * that flag through ToModelMapper together with the selected type.
 */
package i.am.com.affirmation.core.data.repository

import category.CategoryModel
import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.category.Category
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.domain.data.local.cache.UserAffirmationCacheImpl
import io.reactivex.Single

internal class CategoryViewModelFactory(
    private val repository: CategoryInfoRepositoryImpl,
    private val selectedType: CategoryType
) : (Category) -> Single<CategoryModel> {

    override fun invoke(p1: Category): Single<CategoryModel> {
        // MY checks the own-affirmation table, FAVORITES the domain record cache, and every other
        // type asks the repository about its info file for the current gender; Single.just runs
        // that check now, not on subscription.
        val calculatedCategoryCompleted: Single<Boolean> = when (p1.type) {
            CategoryType.MY -> UserAffirmationCacheImpl(
                (ComponentProvider.instance.getDataRepository().getLocal().getDatabase() as AppDatabase_Impl)
                    .getOwnAffirmationDao()
            ).isEmpty() as Single<Boolean>
            CategoryType.FAVORITES -> ComponentProvider.instance.getDataRepository().getLocal()
                .domainRecordCache
                .isEmpty() as Single<Boolean>
            else -> Single.just(repository.isInfoFileEmpty(p1.type, repository.preferences.gender))
        }

        return calculatedCategoryCompleted.map(ToModelMapper(p1, selectedType))
    }
}
