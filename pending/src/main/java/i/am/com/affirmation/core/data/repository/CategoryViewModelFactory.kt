package i.am.com.affirmation.core.data.repository

import Y6.f_2
import i.am.com.affirmation.core.ComponentProviderImpl
import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.category.Category
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.domain.data.local.cache.UserAffirmationCacheImpl
import w9.o_2

internal class CategoryViewModelFactory(
    private val repository: CategoryInfoRepositoryImpl,
    private val selectedType: CategoryType
) : (Category) -> Any {

    override fun invoke(p1: Category): Any {
        // MY and FAVORITES take the flag from their caches' emptiness. Other types ask the
        // repository whether the info file for that type and the stored gender is empty.
        val calculatedCategoryCompleted = when (p1.type) {
            // A new cache over the database's affirmation store is built on each call.
            CategoryType.MY -> UserAffirmationCacheImpl(
                ((ComponentProvider.instance as ComponentProviderImpl)
                    .domainComponent()
                    .dataComponent()
                    .database() as AppDatabase_Impl)
                    .affirmationStore()
            ).isEmpty()
            CategoryType.FAVORITES -> (ComponentProvider.instance as ComponentProviderImpl)
                .domainComponent()
                .dataComponent()
                .favoritesCache()
                .isEmpty()
            else -> o_2.b(repository.isInfoFileEmpty(p1.type, repository.preferences.gender))
        }

        // selectedType is fixed when the factory is built, so the selected mark reflects that
        // type.
        return I9.c_2(
            calculatedCategoryCompleted,
            2,
            f_2(ToModelMapper(p1, selectedType), 28)
        )
    }
}
