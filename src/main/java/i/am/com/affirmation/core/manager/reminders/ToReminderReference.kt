/*
 * Builds a ReminderForDay from the captured model, taking the categories from the argument set and
 * the other eleven values straight from the model.
 */
package i.am.com.affirmation.core.manager.reminders

import app.reminder.ReminderForDay
import app.reminder.ReminderForDayModel
import i.am.com.affirmation.domain.data.entity.category.Category

internal class ToReminderReference(@JvmField val receiver: ReminderForDayModel) :
    (Any) -> Any {
    override fun invoke(p0: Any): Any {
        // The arguments are positional, so their order must match the ReminderForDay constructor.
        return ReminderForDay(
                p0 as Set<Category>,
                receiver.count, receiver.startAt, receiver.finishAt, receiver.daysOfWeek,
                receiver.sound, receiver.isEnable, receiver.isStart,
                receiver.notifyId, receiver.messageIndex, receiver.id, receiver.time)
    }
}
