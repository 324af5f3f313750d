/*
 * Supplies the shared ComponentProviderImpl by returning ComponentProvider.instance each time it
 * is invoked as a no-argument function.
 */
package i.am.com.affirmation.domain.mvp.base

import i.am.com.affirmation.core.ComponentProviderImpl
import i.am.com.affirmation.domain.component.ComponentProvider

internal object BasePresenterImplComponentProvider : () -> ComponentProviderImpl {
    override fun invoke(): ComponentProviderImpl {
        return ComponentProvider.instance
    }
}
