/*
 * Tracks which category chips are selected, keyed by the CategoryType in each button's Category
 * tag. selectButton and deselectButton change selectedTypes before the button's checked state and
 * return true only when the set changed, and ChipCheckedListener uses that result to decide
 * whether to notify. With singleSelection, each new pick deselects the previous one, found through
 * buttonsByType; keepLastSelected blocks clearing the last selection.
 */
package i.am.com.affirmation.custom_view.chip;

import com.google.android.material.button.MaterialButton;

import callbacks.SelectionChangeCallback;

import kotlin.Lazy;

import i.am.com.affirmation.domain.data.entity.category.Category;
import i.am.com.affirmation.domain.data.entity.enums.CategoryType;

import kotlin.LazyKt;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class CheckableGroup {
    public final Lazy onCheckedChangeListener;
    public final java.util.LinkedHashMap<CategoryType, MaterialButton> buttonsByType = new LinkedHashMap<>();
    public final HashSet selectedTypes = new HashSet();
    public boolean keepLastSelected;
    public boolean singleSelection;
    public SelectionChangeCallback onSelectionChangedListener;

    public CheckableGroup() {
        this.onCheckedChangeListener = LazyKt.lazy(new ChipCheckedListenerFactory(this));
    }

    /**
     * A button without a Category tag yields null, so the methods below ignore it.
     */
    public static CategoryType getCategoryType(MaterialButton button) {
        Object tag = button.getTag();
        if (!(tag instanceof Category)) {
            tag = null;
        }
        Category category = (Category) tag;
        return category != null ? category.getType() : null;
    }

    /** CategoryTagsChipGroup's name for {@link #getCategoryType}. */
    public static CategoryType typeOf(MaterialButton button) {
        return getCategoryType(button);
    }

    public final boolean selectButton(MaterialButton button) {
        CategoryType type = getCategoryType(button);
        if (type == null) {
            return false;
        } else if (selectedTypes.contains(type)) {
            return false;
        } else if (singleSelection && !selectedTypes.isEmpty()) {
            // The first element is taken as the previous choice; passing false for
            // keepLastSelected lets that swap go through even when it is the only selection.
            CategoryType key = (CategoryType) selectedTypes.iterator().next();
            MaterialButton lastSelectedButton = (MaterialButton) buttonsByType.get(key);

            if (lastSelectedButton != null) {
                deselectButton(lastSelectedButton, false);
            }
        }

        // Adding here, and removing in deselectButton, before setChecked means a listener fired by
        // setChecked finds the set already updated and returns false.
        boolean added = selectedTypes.add(type);

        if (!button.isChecked()) {
            button.setChecked(true);
        }

        return added;
    }

    public final boolean deselectButton(MaterialButton button, boolean keepLastSelected) {
        CategoryType type = getCategoryType(button);

        if (type == null) {
            return false;
        }

        if (!selectedTypes.contains(type)) {
            return false;
        }

        // Example: with selectedTypes {CALM}, unchecking the CALM chip re-checks it and returns
        // false, so no change is reported.
        if (keepLastSelected && selectedTypes.size() == 1 && selectedTypes.contains(type)) {
            button.setChecked(true);
            return false;
        }

        boolean removed = selectedTypes.remove(type);

        if (button.isChecked()) {
            button.setChecked(false);
        }

        return removed;
    }
}
