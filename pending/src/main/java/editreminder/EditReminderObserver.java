package editreminder;

import androidx.lifecycle.B_2;
import androidx.lifecycle.K_2;
import androidx.navigation.b_2;

import com.bumptech.glide.c_2;

import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;
import i.am.com.affirmation.ui.fragment.menu.reminders.edit.EditReminderFragment;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * One observer serves two results, chosen by type. Type 0 takes a Set of selected categories, and
 * any other type takes a ReminderSound.
 */
public final class EditReminderObserver implements B_2 {
    public final int type;
    public final EditReminderFragment fragment;

    public EditReminderObserver(EditReminderFragment editReminderFragment, int type) {
        this.type = type;
        this.fragment = editReminderFragment;
    }

    @Override
    public final void a(Object raw) {
        switch (this.type) {
            case 0:
                Set selectedCats = (Set) raw;
                EditReminderFragment $this$selectedCategories = this.fragment;
                Intrinsics.checkNotNullParameter($this$selectedCategories, "this$0");
                // A null result is ignored. Otherwise, null is passed to the back-stack state
                // under the same key before the value is applied.
                if (selectedCats != null) {
                    b_2 navController = c_2.j($this$selectedCategories).g();
                    K_2 state = null;
                    if (navController != null) {
                        state = navController.d();
                    }
                    if (state != null) {
                        state.c(null, "selected_categories");
                    }
                    // The fragment's field is set before the presenter is told, in the same order
                    // for both branches.
                    $this$selectedCategories.setSelectedCategories(selectedCats);
                    $this$selectedCategories.createPresenter().updateCategories(selectedCats);
                }
                break;
            // Every non-zero type lands here, so the cast expects a ReminderSound.
            default:
                ReminderSound selectedSound = (ReminderSound) raw;
                EditReminderFragment $this$selectedSound = this.fragment;
                Intrinsics.checkNotNullParameter($this$selectedSound, "this$0");
                if (selectedSound != null) {
                    b_2 navController = c_2.j($this$selectedSound).g();
                    K_2 state = null;
                    if (navController != null) {
                        state = navController.d();
                    }
                    if (state != null) {
                        state.c(null, "selected_sound");
                    }
                    $this$selectedSound.setSelectedSound(selectedSound);
                    $this$selectedSound.createPresenter().updateSound(selectedSound);
                }
        }
    }
}
