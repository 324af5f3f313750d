/*
 * Inflates the widget settings layout and resolves thirteen child views in its constructor through
 * View.requireViewById. That method throws IllegalArgumentException on a missing id, unlike the
 * NullPointerException of the other bindings, and needs API 28 or newer at runtime. inflate
 * inflates detached, optionally adds the root to the parent, then builds the instance directly.
 * The root is a public field, readable directly as well as through getRoot.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.AppToolbar;

/** View binding of layout fragment_widget, written by hand (the build generates no bindings). */
public final class FragmentWidgetBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppToolbar toolbar;
    public final Button addWidgetButton;
    public final NestedScrollView nestedScrollView;
    public final TextView affirmationTextView;
    public final CircularProgressIndicator progressIndicator;
    public final ImageView sampleBackground;
    public final Button btnSelectTheme;
    public final TextView widgetNameTxt;
    public final Button btnEditName;
    /**
     * Typed only as View, so it may be any view class in the layout; without a cast only View
     * methods such as click listeners are available.
     */
    public final View btnSelectCategories;
    public final TextView selectedCategoriesTxt;
    public final RadioGroup txtGroupSize;
    public final RadioGroup timeGroupInterval;

    /**
     * Public and does every lookup itself, so it accepts any FrameLayout inflated from this
     * layout, not only one from inflate; the first absent id aborts construction.
     */
    public FragmentWidgetBinding(FrameLayout root) {
        this.root = root;
        this.toolbar = root.requireViewById(R.id.toolbar);
        this.addWidgetButton = root.requireViewById(R.id.addWidgetButton);
        this.nestedScrollView = root.requireViewById(R.id.nestedScrollView);
        this.affirmationTextView = root.requireViewById(R.id.affirmationTextView);
        this.progressIndicator = root.requireViewById(R.id.progressIndicator);
        this.sampleBackground = root.requireViewById(R.id.sampleBackground);
        this.btnSelectTheme = root.requireViewById(R.id.btnSelectTheme);
        this.widgetNameTxt = root.requireViewById(R.id.widgetNameTxt);
        this.btnEditName = root.requireViewById(R.id.btnEditName);
        this.btnSelectCategories = root.requireViewById(R.id.btnSelectCategories);
        this.selectedCategoriesTxt = root.requireViewById(R.id.selectedCategoriesTxt);
        this.txtGroupSize = root.requireViewById(R.id.txtGroupSize);
        this.timeGroupInterval = root.requireViewById(R.id.timeGroupInterval);
    }

    public static FragmentWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflated root as the return value; the parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast assumes a FrameLayout root; another root type throws ClassCastException before
        // any child lookup.
        return new FragmentWidgetBinding((FrameLayout) root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
