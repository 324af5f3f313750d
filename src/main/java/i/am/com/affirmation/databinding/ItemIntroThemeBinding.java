/*
 * Holds the intro theme page: a recycler view of themes, the pulsating next button, and a
 * guideline and layer from the constraint layout. The constructor stores the views it is handed,
 * and getRoot returns the constraint root for display.
 */
package i.am.com.affirmation.databinding;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import i.am.com.affirmation.custom_view.PulsatingButton;

/** View binding of layout item_intro_theme, written by hand (the build generates no bindings). */
public final class ItemIntroThemeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Guideline guideline;
    public final Layer layer;
    public final PulsatingButton nextButton;
    public final RecyclerView recyclerView;

    public ItemIntroThemeBinding(ConstraintLayout root, Guideline guideline, Layer layer, PulsatingButton nextButton, RecyclerView recyclerView) {
        this.root = root;
        this.guideline = guideline;
        this.layer = layer;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
