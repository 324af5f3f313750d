/*
 * Returns purchases.reminders() anew on each invoke, like the content-settings RemindersAction.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.gender

import q7.LazyValue

class GenderRemindersAction(val p: GenderPresenter) : Function0<LazyValue> {
    override fun invoke(): LazyValue {
        return p.purchases.reminders()
    }
}
