/*
 * Passes a button's check changes to its CheckableGroup: a check calls selectButton, and an
 * uncheck calls deselectButton with the group's keepLastSelected flag. Only when that call returns
 * true does the group's callback receive a copy of selectedTypes.
 */
package i.am.com.affirmation.custom_view.chip;

import com.google.android.material.button.MaterialButton;


import callbacks.SelectionChangeCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

public final class ChipCheckedListener implements MaterialButton.OnCheckedChangeListener {
    public final CheckableGroup group;

    public ChipCheckedListener(CheckableGroup checkableGroup) {
        this.group = checkableGroup;
    }

    @Override
    public final void onCheckedChanged(MaterialButton button, boolean isChecked) {
        CheckableGroup checkableGroup = this.group;
        Intrinsics.checkNotNullParameter(checkableGroup, "this$0");

        boolean selected = isChecked ?
            checkableGroup.selectButton(button) :
            checkableGroup.deselectButton(button, checkableGroup.keepLastSelected);


        if (selected) {
            SelectionChangeCallback changeListener = checkableGroup.onSelectionChangedListener;

            if (changeListener != null) {
                // Because the callback gets a new HashSet, later changes to the group's set don't
                // show in it, and edits to it don't reach the group.
                changeListener.onChanged(new HashSet<>(checkableGroup.selectedTypes));
            }
        }
    }
}
