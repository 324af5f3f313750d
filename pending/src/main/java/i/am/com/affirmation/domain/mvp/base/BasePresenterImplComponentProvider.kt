package i.am.com.affirmation.domain.mvp.base

import di.AppComponent
import i.am.com.affirmation.domain.component.ComponentProvider

/**
 * Supplies the shared AppComponent, read from ComponentProvider.instance on every call.
 */
internal object BasePresenterImplComponentProvider : () -> AppComponent {
    override fun invoke(): AppComponent {
        return ComponentProvider.instance
    }
}
