/*
 * Each call builds a ManagerFactory from the owner's app and the owner itself.
 */
package i.am.com.affirmation.core

import app.widget2.ManagerFactory

internal class ManagerProvider(private val owner : ComponentProviderImpl) : () -> Any
{
    override fun invoke(): Any
    {
        return ManagerFactory(owner.app, owner)
    }
}
