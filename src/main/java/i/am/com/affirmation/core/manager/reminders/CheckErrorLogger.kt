/*
 * Sends the argument, cast to Throwable, to the shared analytics logger as "reminders_check_error"
 * and returns Unit.
 */
package i.am.com.affirmation.core.manager.reminders

import i.am.com.affirmation.core.manager.BaseAlarmManager

internal class CheckErrorLogger(@JvmField val remindersManager: RemindersManagerImpl): (Any) -> Any {
    override fun invoke(p0: Any): Any {
        val throwable = p0 as Throwable
        BaseAlarmManager.getAnalytics().logError("reminders_check_error",throwable)
        return Unit
    }
}
