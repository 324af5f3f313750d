/*
 * Inflates or binds the categories screen, which holds a list and a toolbar; inflate delegates to
 * bind, which checks each view before building the binding, so callers never receive one with a
 * null field.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.AppToolbar;

/** View binding of fragment_categories.xml, written by hand (the build does not generate bindings). */
public final class FragmentCategoriesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerView;
    public final AppToolbar toolbar;

    private FragmentCategoriesBinding(LinearLayout rootView, RecyclerView recyclerView, AppToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout params during inflation; with attachToParent true the root
     * is added to it afterwards, so the parent must then be non-null.
     */
    public static FragmentCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCategoriesBinding bind(View rootView) {
        // The list is looked up before the toolbar, so if both are missing the error names
        // recyclerView.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        }
        AppToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        }
        // The cast makes a root other than LinearLayout fail with ClassCastException, and only
        // after both lookups have succeeded.
        return new FragmentCategoriesBinding((LinearLayout) rootView, recyclerView, toolbar);
    }
}
