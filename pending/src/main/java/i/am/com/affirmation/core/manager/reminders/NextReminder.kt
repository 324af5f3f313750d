package i.am.com.affirmation.core.manager.reminders

import io.reactivex.internal.operators.single.c_2
import app.reminder.ReminderForDay
import reminder.scheduling.IndexedMapper

internal class NextReminder(@JvmField val remindersManager: RemindersManagerImpl, @JvmField val id: Long) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        val item = p0 as ReminderForDay
        // Asks for the message after the current index, so index 4 requests message 5 for the
        // captured id.
        val code = item.messageIndex + 1
        val messagesSingle = remindersManager.clock.messageDao.getMessage(code, id)
        return c_2(messagesSingle, IndexedMapper(NotifyText(remindersManager, item), 5), 0)
    }
}
