package i.am.com.affirmation.core.manager.reminders

/**
 * Reports a failed check under reminders_check_error and always returns Unit, whatever was thrown.
 */
internal class CheckErrorLogger(@JvmField val remindersManager: RemindersManagerImpl): (Any) -> Any {
    override fun invoke(p0: Any): Any {
        val throwable = p0 as Throwable
        remindersManager.analytics.errorLog("reminders_check_error",throwable)
        return Unit
    }
}
