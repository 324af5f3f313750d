/*
 * Describes one navigation step. The action id picks the destination from the nav graph, and
 * getArguments packs the reminder's categories for the next screen.
 */
package editreminder;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import i.am.com.affirmation.R;
import i.am.com.affirmation.domain.data.args.ScreenArgs$Categories;

import kotlin.jvm.internal.Intrinsics;

/**
 * Edit reminder to the categories-selection screen, carrying the reminder's categories (read by
 * SelectionOfCategoriesFragmentArgs).
 */
public final class ActionEditReminderFragmentToReminderCategories implements NavDirections {
    public final ScreenArgs$Categories selectedCategories;

    public ActionEditReminderFragmentToReminderCategories(ScreenArgs$Categories selectedCategories) {
        // A null argument throws here, so a direction with no categories is never created.
        Intrinsics.checkNotNullParameter(selectedCategories, "selectedCategories");
        this.selectedCategories = selectedCategories;
    }

    @Override
    public final int getActionId() {
        return R.id.action_editReminder_to_categories;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the one the destination's args class reads. A new Bundle is built on
        // every call.
        bundle.putSerializable("selectedCategories", this.selectedCategories);
        return bundle;
    }
}
