/*
 * Moves a reminder on to the given affirmation. It picks the next notification id inside the
 * reminder's own range and stores that id together with the affirmation's position. It then saves
 * the reminder through checkAndInsert against its previous state, and maps the saved result into a
 * Notify with NotifyBuilder.
 */
package i.am.com.affirmation.core.manager.reminders

import io.reactivex.Single
import entity.ReminderAffirmation
import app.reminder.ReminderForDay
import app.reminder.copy

internal class NotifyText(@JvmField val remindersManager: RemindersManagerImpl, @JvmField val item: ReminderForDay) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        val messageData = p0 as ReminderAffirmation

        val text = messageData.position
        val randomId = (item.id.toInt() * 1000000) + 1

        // Example for id 3: randomId is 3000001. A notifyId of -1, or any value below 3000001,
        // becomes 3000001, and 3000005 becomes 3000006.
        val notifyId =
                if (item.notifyId == -1 || item.notifyId < randomId) randomId
                else item.notifyId + 1

        // Ids stay within id*1000000+1 up to, but not including, id*2000000; for id 3, a value
        // that reaches 6000000 restarts at 3000001.
        val newId =
                if (randomId <= notifyId && notifyId < item.id.toInt() * 2000000) notifyId
                else randomId

        // isStart is cleared here, and the chosen affirmation's position becomes the new
        // messageIndex.
        val newItem = item.copy(isStart = false, notifyId = newId, messageIndex = text)

        val notifyBuilder = NotifyBuilder(remindersManager, newItem, messageData)
        return (remindersManager.checkAndInsert(newItem, item) as Single<Any>).map { notifyBuilder.invoke(it) }
    }
}
