/*
 * Each call builds a LocalDataImpl from the owning DataRepositoryImpl's app and component
 * provider.
 */
package i.am.com.affirmation.core.data

import i.am.com.affirmation.core.data.local.LocalDataImpl

internal class LocalDataProvider(private val owner : DataRepositoryImpl) : () -> Any
{
    override fun invoke(): Any
    {
        return LocalDataImpl(owner.app, owner.componentProvider)
    }
}
