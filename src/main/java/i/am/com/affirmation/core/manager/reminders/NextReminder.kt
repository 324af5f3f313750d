/*
 * Loads from the clock's cache the affirmation after the current one: for messageIndex 4 it asks
 * for code 5 under the captured id. It then flatMaps that affirmation through NotifyText, whose
 * result must be a Single or the cast throws.
 */
package i.am.com.affirmation.core.manager.reminders

import io.reactivex.Single
import app.reminder.ReminderForDay

internal class NextReminder(@JvmField val remindersManager: RemindersManagerImpl, @JvmField val id: Long) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        val item = p0 as ReminderForDay
        val code = item.messageIndex + 1
        val messagesSingle = remindersManager.clock.cache.dataBy(code, id)
        val notifyText = NotifyText(remindersManager, item)
        return messagesSingle.flatMap { notifyText.invoke(it) as Single<*> }
    }
}
