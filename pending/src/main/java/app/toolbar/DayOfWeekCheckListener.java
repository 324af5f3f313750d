package app.toolbar;

import com.google.android.material.button.MaterialButton;

import ga.l_2;

import i.am.com.affirmation.custom_view.DayOfWeekPicker;
import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek;

import java.util.Set;

public final class DayOfWeekCheckListener implements M4.a_2 {
    public final int buttonId;
    public final DayOfWeekPicker picker;

    public DayOfWeekCheckListener(int i, DayOfWeekPicker dayOfWeekPicker) {
        this.buttonId = i;
        this.picker = dayOfWeekPicker;
    }

    /**
     * Only the button with buttonId and a DayOfWeek tag counts; others are ignored. selectedDays
     * is changed in place and that same set goes to selectionListener, so adding a day twice
     * changes nothing.
     */
    @Override
    public final void a(MaterialButton materialButton, boolean checked) {
        int i = DayOfWeekPicker.UNSET_INDEX;
        Set set;
        DayOfWeekPicker dayOfWeekPicker = this.picker;
        if (materialButton.getId() == this.buttonId) {
            Object tag = materialButton.getTag();
            if ((tag instanceof DayOfWeek ? tag : null) != null) {
                set = dayOfWeekPicker.selectedDays;
                if (checked) {
                    set.add(tag);
                } else {
                    set.remove(tag);
                }
                ((l_2) dayOfWeekPicker.selectionListener).b(set);
            }
        }
    }
}
