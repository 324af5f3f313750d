/*
 * Rebuilds the categories-selection screen's arguments from a navigation bundle. A missing key and
 * a key holding null are rejected separately, each with its own IllegalArgumentException. Code
 * that already has the categories can call the constructor directly, which also refuses null.
 */
package args;

import android.os.Bundle;

import i.am.com.affirmation.domain.data.args.ScreenArgs$Categories;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the categories-selection screen: the categories the reminder has now.
 */
public final class SelectionOfCategoriesFragmentArgs implements ScreenArgs {
    public final ScreenArgs$Categories selectedCategories;

    public SelectionOfCategoriesFragmentArgs(ScreenArgs$Categories selectedCategories) {
        Intrinsics.checkNotNullParameter(selectedCategories, "selectedCategories");
        this.selectedCategories = selectedCategories;
    }

    public static final SelectionOfCategoriesFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // This class's loader is set on the bundle before the serializable entry is read, so the
        // categories class can be resolved when the bundle is unparcelled.
        bundle.setClassLoader(SelectionOfCategoriesFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("selectedCategories")) {
            throw new IllegalArgumentException("Required argument \"selectedCategories\" is missing and does not have an android:defaultValue");
        }
        // The cast throws ClassCastException if the key holds a value of another type.
        ScreenArgs$Categories selected = (ScreenArgs$Categories) bundle.getSerializable("selectedCategories");
        if (selected == null) {
            throw new IllegalArgumentException("Argument \"selectedCategories\" is marked as non-null but was passed a null value.");
        }
        return new SelectionOfCategoriesFragmentArgs(selected);
    }
}
