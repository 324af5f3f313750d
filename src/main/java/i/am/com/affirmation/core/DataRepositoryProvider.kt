/*
 * Each call builds a DataRepositoryImpl from the owning ComponentProviderImpl's app and the owner
 * itself.
 */
package i.am.com.affirmation.core

import i.am.com.affirmation.core.data.DataRepositoryImpl

internal class DataRepositoryProvider(private val owner : ComponentProviderImpl) : () -> Any
{
    override fun invoke(): Any
    {
        return DataRepositoryImpl(owner.app, owner)
    }
}
