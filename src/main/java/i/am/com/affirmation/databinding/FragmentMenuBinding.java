/*
 * Inflates the menu layout and resolves its toolbar, scroll container, touch button, card and
 * eleven material buttons into final fields. inflate inflates detached, optionally adds the root
 * to the parent, then calls bind, whose private constructor looks each view up through find in
 * field order. The first missing id aborts construction with a NullPointerException naming that
 * resource, so a finished instance has every field set.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.AppToolbar;
import i.am.com.affirmation.custom_view.TouchButton;

/** View binding of fragment_menu.xml, written by hand (the build does not generate bindings). */
public final class FragmentMenuBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppToolbar toolbar;
    public final NestedScrollView scrollView;
    public final TouchButton touchButton;
    public final MaterialCardView cardView;
    public final MaterialButton button;
    public final MaterialButton button2;
    public final MaterialButton button3;
    public final MaterialButton button4;
    public final MaterialButton button5;
    /**
     * The fields run from button5 to button7 with no button6 lookup, so code that walks these
     * buttons by number must not assume an unbroken run.
     */
    public final MaterialButton button7;
    public final MaterialButton button8;
    public final MaterialButton button9;
    public final MaterialButton button10;
    public final MaterialButton button11;
    public final MaterialButton button12;

    private FragmentMenuBinding(View rootView) {
        // Assumes a LinearLayout root; another root type throws ClassCastException before the
        // fifteen lookups start.
        this.rootView = (LinearLayout) rootView;
        this.toolbar = find(rootView, R.id.toolbar);
        this.scrollView = find(rootView, R.id.scrollView);
        this.touchButton = find(rootView, R.id.touchButton);
        this.cardView = find(rootView, R.id.cardView);
        this.button = find(rootView, R.id.button);
        this.button2 = find(rootView, R.id.button2);
        this.button3 = find(rootView, R.id.button3);
        this.button4 = find(rootView, R.id.button4);
        this.button5 = find(rootView, R.id.button5);
        this.button7 = find(rootView, R.id.button7);
        this.button8 = find(rootView, R.id.button8);
        this.button9 = find(rootView, R.id.button9);
        this.button10 = find(rootView, R.id.button10);
        this.button11 = find(rootView, R.id.button11);
        this.button12 = find(rootView, R.id.button12);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflated root as the return value; adding it by hand needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMenuBinding bind(View rootView) {
        return new FragmentMenuBinding(rootView);
    }

    /**
     * Looks up the id below rootView and throws when it is absent; the result type is inferred at
     * the assignment, so a view of the wrong class throws ClassCastException there.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
