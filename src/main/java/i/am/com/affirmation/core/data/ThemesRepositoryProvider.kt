/*
 * Each call builds a ThemesRepository from the owner's app, mapper and schedulers.
 */
package i.am.com.affirmation.core.data

import i.am.com.affirmation.core.data.repository.ThemesRepository
import i.am.com.affirmation.domain.data.mapper.GsonMapper

internal class ThemesRepositoryProvider(private val owner : DataRepositoryImpl) : () -> Any
{
    override fun invoke(): Any
    {
        // A mapper value that is not a GsonMapper throws ClassCastException here.
        return ThemesRepository(owner.app, owner.componentProvider.mapper.value as GsonMapper,
                owner.componentProvider.schedulers)
    }
}
