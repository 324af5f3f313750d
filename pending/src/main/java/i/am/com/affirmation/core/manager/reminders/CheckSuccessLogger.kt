package i.am.com.affirmation.core.manager.reminders

/**
 * Logs a fixed message on success and ignores the incoming value.
 */
internal class CheckSuccessLogger(@JvmField val remindersManager: RemindersManagerImpl) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        remindersManager.analytics.log("reminders check successful")
        return Unit
    }
}
