/*
 * Each call builds UseCases from the owning ComponentProviderImpl's app and the owner itself.
 */
package i.am.com.affirmation.core

import i.am.com.affirmation.core.data.use_cases.UseCases

internal class UseCasesProvider(private val owner : ComponentProviderImpl) : () -> Any
{
    override fun invoke(): Any
    {
        return UseCases(owner.app, owner)
    }
}
