/*
 * Returns the presenter's purchases.reminders() on each invoke, without caching the result.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.content_settings

import q7.LazyValue

class RemindersAction(val p: ContentSettingsPresenter) : Function0<LazyValue> {
    override fun invoke(): LazyValue {
        return p.purchases.reminders()
    }
}
