/*
 * Handles the id returned after adding a reminder. It appends a copy of the template item carrying
 * that id to the adapter list and animates the insert with DiffUtil. It then sets the add button
 * from the new count.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter
import androidx.recyclerview.widget.DiffUtil
import diff.ListDiffCallback
import app.reminder.ReminderForDay
import remindersview.RemindersView

internal class RemindersPresenterOnAddClick2(
    private val presenter: RemindersPresenter,
    private val item: ReminderForDay
) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        // With no adapter nothing is appended and the count falls back to 0, so the button is
        // enabled; nine items before the append give ten, which disables it.
        presenter.adapter?.let { adapter ->
            val newItem = ReminderForDay.copy(item, null, 0, 0, 0, null, null, false, false, 0, 0, p1, 1023)
            val items = adapter.items
            // This copy is taken before the add so DiffUtil has the old contents to compare
            // against the live, mutated list.
            val oldItems = items.toList()
            items.add(newItem)
            DiffUtil.calculateDiff(ListDiffCallback(oldItems, items, 3)).dispatchUpdatesTo(adapter)
        }

        // Adding stays possible while fewer than 10 reminders exist
        (presenter.getView() as RemindersView?)?.updateAddButton((presenter.adapter?.items?.size ?: 0) < 10)
    }
}
