/*
 * Inflates the favorites layout and resolves its toolbar, list and hint text into final fields.
 * inflate inflates the layout detached, adds the root to the parent itself if asked, then hands it
 * to bind, which runs the private constructor. Each lookup goes through find, so a layout without
 * one of the three ids fails at once with a NullPointerException naming the resource, instead of
 * leaving a null field.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.AppToolbar;

/** View binding of fragment_favorites.xml, written by hand (the build does not generate bindings). */
public final class FragmentFavoritesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppToolbar toolbar;
    public final RecyclerView recyclerView;
    public final TextView hintTextView;

    private FragmentFavoritesBinding(View rootView) {
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException before a child is looked up.
        this.rootView = (LinearLayout) rootView;
        this.toolbar = find(rootView, R.id.toolbar);
        this.recyclerView = find(rootView, R.id.recyclerView);
        this.hintTextView = find(rootView, R.id.hintTextView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps the returned view the
        // inflated root, since inflate with attach true would return the parent. The parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFavoritesBinding bind(View rootView) {
        return new FragmentFavoritesBinding(rootView);
    }

    /**
     * The generic return type lets each assignment infer its view class; an id whose view has
     * another class fails with ClassCastException at the assignment.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
