/*
 * Ignores its argument and returns the result of updateAll on the presenter's reminders manager,
 * which must be a RemindersManagerImpl or the cast fails.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale

import functions.UnaryFunction
import i.am.com.affirmation.core.manager.reminders.RemindersManagerImpl
import kotlin.jvm.internal.Lambda

internal class ReloadRemindersAction(private val presenter: LocalePresenter) : Lambda<Any?>(1), UnaryFunction {
    override fun invoke(value: Any?): Any? {
        return (presenter.reminders.value as RemindersManagerImpl).updateAll()
    }
}
