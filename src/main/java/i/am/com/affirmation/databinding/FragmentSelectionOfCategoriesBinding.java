/*
 * Inflates the category selection screen and resolves its toolbar and the category selection view.
 * bind checks both lookups in order and throws on the first missing id, then casts the root and
 * calls the private constructor, so a finished instance has both fields set. inflate inflates
 * detached, optionally adds the root to the parent, and passes it to bind.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.AppToolbar;
import i.am.com.affirmation.custom_view.ReminderCategoriesSelectedView;

/** View binding of fragment_selection_of_categories.xml, written by hand (the build does not generate bindings). */
public final class FragmentSelectionOfCategoriesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppToolbar toolbar;
    public final ReminderCategoriesSelectedView categories;

    /**
     * Private, so instances come only from bind after both views have been found.
     */
    private FragmentSelectionOfCategoriesBinding(LinearLayout rootView, AppToolbar toolbar, ReminderCategoriesSelectedView categories) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.categories = categories;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSelectionOfCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflated root as the return value; the parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_selection_of_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectionOfCategoriesBinding bind(View rootView) {
        // Reads the id appToolbar for the field named toolbar; the layout id and this lookup must
        // be kept in step.
        AppToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.appToolbar);
        if (toolbar == null) {
            throw missing(rootView, R.id.appToolbar);
        }
        ReminderCategoriesSelectedView categories = ViewBindings.findChildViewById(rootView, R.id.categories);
        if (categories == null) {
            throw missing(rootView, R.id.categories);
        }
        // The root is cast only after both children are found, so a non-LinearLayout root shows as
        // ClassCastException rather than a missing-view error.
        return new FragmentSelectionOfCategoriesBinding((LinearLayout) rootView, toolbar, categories);
    }

    /**
     * Returns, without throwing, the exception bind throws; getResourceName gives the id as
     * package:type/name for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
