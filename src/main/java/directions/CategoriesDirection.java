/*
 * Describes one navigation step. The action id picks the destination from the nav graph, and
 * getArguments packs the chosen categories for the next screen.
 */
package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import i.am.com.affirmation.R;
import i.am.com.affirmation.domain.data.args.ScreenArgs$Categories;

import kotlin.jvm.internal.Intrinsics;

/**
 * Widget settings to the categories-selection screen, carrying the widget's categories (read by
 * SelectionOfCategoriesFragmentArgs).
 */
public final class CategoriesDirection implements NavDirections {
    public final ScreenArgs$Categories selectedCategories;

    public CategoriesDirection(ScreenArgs$Categories selectedCategories) {
        // A null argument throws here, so a direction with no categories is never created.
        Intrinsics.checkNotNullParameter(selectedCategories, "selectedCategories");
        this.selectedCategories = selectedCategories;
    }

    @Override
    public final int getActionId() {
        return R.id.action_widget_fragment_to_selectCategoriesFragment;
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
