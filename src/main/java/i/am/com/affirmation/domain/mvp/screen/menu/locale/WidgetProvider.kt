/*
 * Returns the presenter's purchases.widget() result each time it is invoked, without caching it.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale

import functions.ActionFunction
import kotlin.jvm.internal.Lambda

internal class WidgetProvider(private val presenter: LocalePresenter) : Lambda<Any?>(0), ActionFunction {
    override fun invoke(): Any? {
        return presenter.purchases.widget()
    }
}
