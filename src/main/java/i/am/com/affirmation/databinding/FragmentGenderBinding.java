/*
 * Inflates the gender screen and resolves its toolbar and chip group into final fields. inflate
 * inflates detached, optionally adds the root to the parent, then calls bind, whose private
 * constructor looks up each view through find; the first missing id ends construction with a
 * NullPointerException naming that resource.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.AppToolbar;

/** View binding of fragment_gender.xml, written by hand (the build does not generate bindings). */
public final class FragmentGenderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppToolbar toolbar;
    public final ChipGroup chipGroup;

    private FragmentGenderBinding(View rootView) {
        // Assumes a LinearLayout root; another root type throws ClassCastException before any
        // child lookup.
        this.rootView = (LinearLayout) rootView;
        this.toolbar = find(rootView, R.id.toolbar);
        this.chipGroup = find(rootView, R.id.chipGroup);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentGenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than the parent because attach is false here; the
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGenderBinding bind(View rootView) {
        return new FragmentGenderBinding(rootView);
    }

    /**
     * The result type is inferred at the assignment, so a view of the wrong class throws
     * ClassCastException there.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
