/*
 * Adds or removes the row's category in the owning view's selected set, then hands the whole set
 * to the view's listener if one is set. Every kind takes the same path, so owner and item must be
 * that view and a Category or the casts throw.
 */
package app.listener;

import android.widget.CompoundButton;

import i.am.com.affirmation.custom_view.ReminderCategoriesSelectedView;
import i.am.com.affirmation.domain.data.entity.category.Category;

import kotlin.jvm.functions.Function1;

/**
 * Check-state listener of one toggle row; the kind picks the owner. Kind 1: a category row of
 * ReminderCategoriesSelectedView, which adds or removes its category from the view's selection
 * and reports the whole selection to the view's listener.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public CheckedChangeListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        ReminderCategoriesSelectedView view = (ReminderCategoriesSelectedView) this.owner;
        Category category = (Category) this.item;
        if (checked) {
            view.selectedCategories.add(category);
        } else {
            view.selectedCategories.remove(category);
        }
        Function1 listener = view.categoryListener;
        if (listener != null) {
            // The listener gets the live set, not a copy, so later toggles change what it holds.
            listener.invoke(view.selectedCategories);
        }
    }
}
