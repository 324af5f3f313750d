/*
 * Reacts to values delivered through the androidx Observer interface for the affirmations
 * fragment, with the constructor's int choosing how each value is read: as a Boolean hint flag, as
 * a String naming an opened affirmation, or as a CategoryType. Each branch acts only on a
 * meaningful value (true, non-blank, or non-null). It first overwrites the matching key in the
 * current back stack entry's SavedStateHandle with a value that its own check ignores, then calls
 * the fragment or presenter.
 */
package app.affirmation.callbacks;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import i.am.com.affirmation.domain.data.entity.enums.CategoryType;
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment;

public final class AffirmationsObserver
implements Observer {
    public final int kind;
    public final AffirmationsFragment fragment;

    public AffirmationsObserver(AffirmationsFragment affirmationsFragment, int kind) {
        this.kind = kind;
        this.fragment = affirmationsFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                // The value is unboxed straight from the Boolean, so this kind expects a non-null
                // Boolean.
                boolean show = (Boolean)object;
                AffirmationsFragment affirmationsFragment = this.fragment;
                if (show) {
                    // Clear the flag on the feed's back stack entry so the hint is not shown again
                    NavBackStackEntry entry = NavHostFragment.findNavController(affirmationsFragment).getCurrentBackStackEntry();
                    if (entry != null) {
                        SavedStateHandle handle = entry.getSavedStateHandle();
                        if (handle != null) {
                            handle.set("show_hint_themes_extra", Boolean.FALSE);
                        }
                    }
                    // resetButtons runs only when the flag is true; a false value does nothing at
                    // all.
                    affirmationsFragment.resetButtons();
                }
                return;
            }
            case 1: {
                String text = (String)object;
                AffirmationsFragment affirmationsFragment = this.fragment;
                // Blank text is skipped. The key is reset to an empty string below, which this
                // check treats as blank, so a cleared value does not reach the presenter again.
                if (!kotlin.text.StringsKt.isBlank(text)) {
                    NavBackStackEntry entry = NavHostFragment.findNavController(affirmationsFragment).getCurrentBackStackEntry();
                    if (entry != null) {
                        SavedStateHandle handle = entry.getSavedStateHandle();
                        if (handle != null) {
                            handle.set("affirmation_was_opened_extra", "");
                        }
                    }
                    affirmationsFragment.getPresenter().onAffirmationWasOpened(text);
                }
                return;
            }
            default: {
                CategoryType categoryType = (CategoryType)object;
                AffirmationsFragment affirmationsFragment = this.fragment;
                if (categoryType != null) {
                    // The key is set to null before the presenter is called. The null check above
                    // skips a null category, so the cleared value causes no second selection.
                    NavBackStackEntry entry = NavHostFragment.findNavController(affirmationsFragment).getCurrentBackStackEntry();
                    if (entry != null) {
                        SavedStateHandle handle = entry.getSavedStateHandle();
                        if (handle != null) {
                            handle.set("key_selected_category", null);
                        }
                    }
                    affirmationsFragment.getPresenter().onCategorySelected(categoryType);
                }
                return;
            }
        }
    }
}
