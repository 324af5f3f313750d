/*
 * Handles a reminder row's check toggle. It acts only when the button's tag is a Long equal to the
 * reminder's id. It then updates the alpha of the row's other views and hands the adapter's
 * presenter a copy of the reminder carrying the new checked value, along with the row position.
 */
package reminder;

import android.widget.CompoundButton;

import java.util.Objects;

import i.am.com.affirmation.databinding.ItemReminderBinding;

import app.reminder.ReminderForDay;

import i.am.com.affirmation.ui.fragment.menu.reminders.adapter.RemindersAdapter;

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter;

public final class ReminderCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final RemindersAdapter adapter;
    public final ItemReminderBinding reminder;
    public final ReminderForDay binding;
    /**
     * This is the row position captured when the listener was created, and it is passed to the
     * presenter unchanged.
     */
    public final int position;

    public ReminderCheckedListener(RemindersAdapter owner, ItemReminderBinding reminder, ReminderForDay binding, int position) {
        this.adapter = owner;
        this.reminder = reminder;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RemindersAdapter owner = this.adapter;
        ItemReminderBinding itemBinding = this.reminder;
        ReminderForDay item = this.binding;
        Object tag = compoundButton.getTag();
        // Only react when the button still belongs to this reminder
        if (tag instanceof Long && Objects.equals(tag, item.id)) {
            // The presenter is reached by casting the adapter's presenter field, so that field
            // must hold a RemindersPresenter or the cast throws.
            RemindersAdapter.setOtherItemsAlpha(itemBinding, isChecked);
            ((RemindersPresenter) owner.presenter)
                    .onItemCheckedChange(ReminderForDay.copy(item, null, 0, 0, 0, null, null, isChecked, false, 0, 0, 0L, 4031), this.position);
        }
    }
}
