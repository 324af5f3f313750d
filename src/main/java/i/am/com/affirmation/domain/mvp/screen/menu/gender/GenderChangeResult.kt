/*
 * Calls updateAll on reminders.value; a value that is not a RemindersManagerImpl throws
 * ClassCastException.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.gender

import i.am.com.affirmation.core.manager.reminders.RemindersManagerImpl

class GenderChangeResult(val p: GenderPresenter) : Function1<Unit, Any> {
    override fun invoke(p1: Unit): Any {
        return (p.reminders.value as RemindersManagerImpl).updateAll()
    }
}
