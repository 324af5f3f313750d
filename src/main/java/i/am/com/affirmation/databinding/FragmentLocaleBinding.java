/*
 * Inflates the locale screen and resolves its toolbar and the locale selection view into final
 * fields. inflate inflates detached, optionally adds the root to the parent, then calls bind,
 * whose private constructor looks up each view through find; a missing id stops construction with
 * a NullPointerException naming that resource.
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
import i.am.com.affirmation.custom_view.LocaleSelectedView;

/** View binding of fragment_locale.xml, written by hand (the build does not generate bindings). */
public final class FragmentLocaleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppToolbar toolbar;
    public final LocaleSelectedView container;

    private FragmentLocaleBinding(View rootView) {
        // Assumes a LinearLayout root; another root type throws ClassCastException before any
        // child is found.
        this.rootView = (LinearLayout) rootView;
        this.toolbar = find(rootView, R.id.toolbar);
        this.container = find(rootView, R.id.container);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLocaleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflated root as the return value; the parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_locale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLocaleBinding bind(View rootView) {
        return new FragmentLocaleBinding(rootView);
    }

    /**
     * The result type is inferred at each assignment, where a view of the wrong class throws
     * ClassCastException.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
