package i.am.com.affirmation.core.manager.reminders

/**
 * Casts the argument to a list of ids and reloads those reminders through dataBy.
 */
internal class CheckAndInsertReference(@JvmField val receiver: RemindersManagerImpl) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return receiver.dataBy(p0 as List<Long>)
    }
}
