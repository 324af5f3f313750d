/*
 * Inflates the sound selection screen and resolves its toolbar and the sound selection view. bind
 * checks both lookups in order and throws on the first missing id, then casts the root and calls
 * the private constructor. inflate inflates detached, optionally adds the root to the parent, and
 * passes it to bind.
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
import i.am.com.affirmation.custom_view.ReminderSoundSelectedView;

/** View binding of fragment_sound.xml, written by hand (the build does not generate bindings). */
public final class FragmentSoundBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppToolbar toolbar;
    public final ReminderSoundSelectedView sounds;

    /**
     * Private, so instances come only from bind after its checks.
     */
    private FragmentSoundBinding(LinearLayout rootView, AppToolbar toolbar, ReminderSoundSelectedView sounds) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.sounds = sounds;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflated root as the return value; the parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSoundBinding bind(View rootView) {
        // Reads the id appToolbar for the field named toolbar; the layout id and this lookup must
        // be kept in step.
        AppToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.appToolbar);
        if (toolbar == null) {
            throw missing(rootView, R.id.appToolbar);
        }
        ReminderSoundSelectedView sounds = ViewBindings.findChildViewById(rootView, R.id.sounds);
        if (sounds == null) {
            throw missing(rootView, R.id.sounds);
        }
        // The root is cast only after both children are found; another root type throws
        // ClassCastException here.
        return new FragmentSoundBinding((LinearLayout) rootView, toolbar, sounds);
    }

    /**
     * Returns, without throwing, the exception bind throws; getResourceName gives the id as
     * package:type/name for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
