/*
 * Holds the views of the intro content page, passed in ready-made by the caller, and exposes the
 * chip group and the layer twice, once under their layout names and once under the aliases the
 * listeners use.
 */
package i.am.com.affirmation.databinding;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import i.am.com.affirmation.custom_view.PulsatingButton;
import i.am.com.affirmation.custom_view.chip.CategoryTagsChipGroup;

/** View binding of layout item_intro_content, written by hand (the build generates no bindings). */
public final class ContentIntroBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CategoryTagsChipGroup categoryList;
    public final Guideline guideline;
    public final Layer layer;
    public final PulsatingButton nextButton;
    /** The same views under the names the page's animation listeners read. */
    public final CategoryTagsChipGroup categoryChips;
    public final Layer contentGroup;

    /**
     * No lookup or null check happens here; the caller must have found every view already, and a
     * null passed in stays null.
     */
    public ContentIntroBinding(ConstraintLayout root, CategoryTagsChipGroup categoryList, Guideline guideline, Layer layer, PulsatingButton nextButton) {
        this.root = root;
        this.categoryList = categoryList;
        this.guideline = guideline;
        this.layer = layer;
        this.nextButton = nextButton;
        // The aliases are the same objects, not copies, so anything done through categoryChips or
        // contentGroup also shows through categoryList and layer.
        this.categoryChips = categoryList;
        this.contentGroup = layer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
