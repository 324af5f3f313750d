/*
 * Installs the captured ComponentProviderImpl as the global ComponentProvider.instance whenever it
 * is invoked.
 */
package i.am.com.affirmation.domain.component

import i.am.com.affirmation.core.ComponentProviderImpl

internal class ComponentProviderInjectLambda(private val instance: ComponentProviderImpl) : (ComponentProvider) -> Unit {

    override fun invoke(provider: ComponentProvider) {
        ComponentProvider.instance = instance
    }
}
