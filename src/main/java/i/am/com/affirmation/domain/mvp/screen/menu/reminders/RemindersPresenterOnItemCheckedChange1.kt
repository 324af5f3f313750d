/*
 * Success callback after a reminder's checked state is saved. It writes the given reminder into
 * the adapter at its position and animates the change with DiffUtil. It then decrements the
 * presenter's pending count.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter
import androidx.recyclerview.widget.DiffUtil
import diff.ListDiffCallback
import app.reminder.ReminderForDay

internal class RemindersPresenterOnItemCheckedChange1(
    private val presenter: RemindersPresenter,
    private val reminderForDay: ReminderForDay,
    private val position: Int
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        presenter.adapter?.let { adapter ->
            val items = adapter.items
            // An out-of-range position, such as 5 in a five-item list, skips the update.
            if (position >= 0 && position < items.size) {
                val oldItems = items.toList()
                items[position] = reminderForDay
                DiffUtil.calculateDiff(ListDiffCallback(oldItems, items, 3)).dispatchUpdatesTo(adapter)
            }
        }

        // The count is decremented even when there is no adapter or the position was skipped.
        presenter.pendingCount--
    }
}
