/*
 * Returns whatever the presenter's purchases object gives from reminders() each time it is
 * invoked.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale

import functions.ActionFunction
import kotlin.jvm.internal.Lambda

internal class RemindersProvider(private val presenter: LocalePresenter) : Lambda<Any?>(0), ActionFunction {
    override fun invoke(): Any? {
        return presenter.purchases.reminders()
    }
}
