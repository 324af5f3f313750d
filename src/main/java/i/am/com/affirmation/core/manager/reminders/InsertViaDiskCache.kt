/*
 * Casts the argument to a reminder list and stores it with the captured DiskCache's insertAll,
 * returning that call's result.
 */
package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDay
import i.am.com.affirmation.domain.data.local.cache.DiskCache

internal class InsertViaDiskCache(@JvmField val receiver: DiskCache) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return receiver.insertAll(p0 as List<ReminderForDay>)
    }
}
