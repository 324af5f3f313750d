/*
 * Ignores its argument, writes "reminders check successful" to ErrorLogger and returns Unit.
 */
package i.am.com.affirmation.core.manager.reminders

import logging.ErrorLogger

internal class CheckSuccessLogger(@JvmField val remindersManager: RemindersManagerImpl) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        ErrorLogger.log("reminders check successful")
        return Unit
    }
}
