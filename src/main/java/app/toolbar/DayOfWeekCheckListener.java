/*
 * Keeps a DayOfWeekPicker's selectedDays set in step with the checked state of one of its day
 * buttons. After each change it reports the updated set to the picker's selectionListener.
 */
package app.toolbar;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import i.am.com.affirmation.custom_view.DayOfWeekPicker;
import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek;

import java.util.Set;

public final class DayOfWeekCheckListener implements MaterialButton.OnCheckedChangeListener {
    public final int buttonId;
    public final DayOfWeekPicker picker;

    public DayOfWeekCheckListener(int i, DayOfWeekPicker dayOfWeekPicker) {
        this.buttonId = i;
        this.picker = dayOfWeekPicker;
    }

    @Override
    public final void onCheckedChanged(MaterialButton materialButton, boolean checked) {
        int i = DayOfWeekPicker.UNSET_INDEX;
        Set set;
        DayOfWeekPicker dayOfWeekPicker = this.picker;
        // Ignores events from any button whose id differs from buttonId, and from buttons whose
        // tag is not a DayOfWeek.
        if (materialButton.getId() == this.buttonId) {
            Object tag = materialButton.getTag();
            if ((tag instanceof DayOfWeek ? tag : null) != null) {
                // The listener receives the picker's own set, not a copy, so it also sees later
                // changes. Adding a day that is already present, or removing one that is absent,
                // leaves the set as it was but still notifies.
                set = dayOfWeekPicker.selectedDays;
                if (checked) {
                    set.add(tag);
                } else {
                    set.remove(tag);
                }
                ((Function1) dayOfWeekPicker.selectionListener).invoke(set);
            }
        }
    }
}
