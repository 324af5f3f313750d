/*
 * Inflates or binds the screen for adding one's own entries, resolving its four child views in the
 * private constructor through a shared lookup helper, so construction fails before returning if
 * any of them is missing.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.AppToolbar;

/** View binding of fragment_add_your_own.xml, written by hand (the build does not generate bindings). */
public final class FragmentAddYourOwnBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppToolbar toolbar;
    public final RecyclerView recyclerView;
    public final TextView hintTextView;
    public final MaterialButton button;

    private FragmentAddYourOwnBinding(View rootView) {
        // The cast fixes the layout root as a FrameLayout; if the XML root changes type, this
        // throws ClassCastException before any lookup.
        this.rootView = (FrameLayout) rootView;
        this.toolbar = find(rootView, R.id.toolbar);
        this.recyclerView = find(rootView, R.id.recyclerView);
        this.hintTextView = find(rootView, R.id.hintTextView);
        this.button = find(rootView, R.id.button);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentAddYourOwnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding the view keeps the returned view as the layout
        // root, so bind always receives the root and never the parent.
        View root = inflater.inflate(R.layout.fragment_add_your_own, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddYourOwnBinding bind(View rootView) {
        return new FragmentAddYourOwnBinding(rootView);
    }

    /**
     * Searches the descendants of rootView for the id and returns the view typed by inference at
     * the call site; an absent id raises NullPointerException with its resource name.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
