/*
 * Sends the argument, cast to Throwable, to the shared analytics logger as
 * "reminders_update_all_error" and returns Unit.
 */
package i.am.com.affirmation.core.manager.reminders

import i.am.com.affirmation.core.manager.BaseAlarmManager

internal class UpdateAllError(@JvmField val remindersManager: RemindersManagerImpl) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        BaseAlarmManager.getAnalytics().logError("reminders_update_all_error", p0 as Throwable)
        return Unit
    }
}
