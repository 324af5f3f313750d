/*
 * Handles results handed back to EditReminderFragment: type 0 treats the value as a Set of
 * selected categories, and any other type treats it as a ReminderSound. For a non-null value it
 * first clears that result's key in the current back stack entry's SavedStateHandle. It then
 * applies the value to the fragment and passes it to the presenter returned by createPresenter().
 */
package editreminder;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;
import i.am.com.affirmation.ui.fragment.menu.reminders.edit.EditReminderFragment;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class EditReminderObserver implements Observer {
    /**
     * Chooses both the branch and the cast, so a value of the wrong type for the chosen branch
     * throws ClassCastException.
     */
    public final int type;
    public final EditReminderFragment fragment;

    public EditReminderObserver(EditReminderFragment editReminderFragment, int type) {
        this.type = type;
        this.fragment = editReminderFragment;
    }

    @Override
    public final void onChanged(Object raw) {
        switch (this.type) {
            case 0:
                Set selectedCats = (Set) raw;
                EditReminderFragment $this$selectedCategories = this.fragment;
                Intrinsics.checkNotNullParameter($this$selectedCategories, "this$0");
                // Null means there is nothing to apply; null is also what the clearing step below
                // writes, so a cleared value arriving here changes nothing.
                if (selectedCats != null) {
                    NavBackStackEntry navController = NavHostFragment.findNavController($this$selectedCategories).getCurrentBackStackEntry();
                    SavedStateHandle state = null;
                    // With no current back stack entry the clearing is skipped, but the selection
                    // is still applied.
                    if (navController != null) {
                        state = navController.getSavedStateHandle();
                    }
                    if (state != null) {
                        // Clearing consumes the result, so a later read of this key finds null
                        // rather than the old selection.
                        state.set("selected_categories", null);
                    }
                    $this$selectedCategories.initSelectedCategories(selectedCats);
                    $this$selectedCategories.createPresenter().selectCategories(selectedCats);
                }
                break;
            default:
                // Mirrors the category branch, using the key "selected_sound" and the sound
                // methods.
                ReminderSound selectedSound = (ReminderSound) raw;
                EditReminderFragment $this$selectedSound = this.fragment;
                Intrinsics.checkNotNullParameter($this$selectedSound, "this$0");
                if (selectedSound != null) {
                    NavBackStackEntry navController = NavHostFragment.findNavController($this$selectedSound).getCurrentBackStackEntry();
                    SavedStateHandle state = null;
                    if (navController != null) {
                        state = navController.getSavedStateHandle();
                    }
                    if (state != null) {
                        state.set("selected_sound", null);
                    }
                    $this$selectedSound.initSelectedSound(selectedSound);
                    $this$selectedSound.createPresenter().selectSound(selectedSound);
                }
        }
    }
}
