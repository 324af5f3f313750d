/*
 * Inflates the reminders list screen and resolves its toolbar, limit text, subscribe button, list
 * and add button. bind checks each lookup in order and throws on the first missing id; only after
 * all five are found does it cast the root and call the private constructor, so an instance never
 * has a null field. inflate inflates detached, optionally adds the root to the parent, and passes
 * it to bind.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.AppToolbar;
import i.am.com.affirmation.custom_view.TouchButton;

/** View binding of fragment_reminders.xml, written by hand (the build does not generate bindings). */
public final class FragmentRemindersBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppToolbar toolbar;
    public final TextView limitText;
    public final MaterialButton subscribeButton;
    public final RecyclerView recycler;
    public final TouchButton addButton;

    /**
     * Private, so instances come only from bind after its checks.
     */
    private FragmentRemindersBinding(ConstraintLayout rootView, AppToolbar toolbar, TextView limitText, MaterialButton subscribeButton, RecyclerView recycler, TouchButton addButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.limitText = limitText;
        this.subscribeButton = subscribeButton;
        this.recycler = recycler;
        this.addButton = addButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentRemindersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflated root as the return value; the parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_reminders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in a fixed order, so when several ids are absent the exception names only
     * the first one reached.
     */
    public static FragmentRemindersBinding bind(View rootView) {
        // The id read here is appToolbar, while the field is named toolbar; the lookup and the
        // layout id must change together.
        AppToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.appToolbar);
        if (toolbar == null) {
            throw missing(rootView, R.id.appToolbar);
        }
        TextView limitText = ViewBindings.findChildViewById(rootView, R.id.limitText);
        if (limitText == null) {
            throw missing(rootView, R.id.limitText);
        }
        MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, R.id.subscribeButton);
        if (subscribeButton == null) {
            throw missing(rootView, R.id.subscribeButton);
        }
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
        if (recycler == null) {
            throw missing(rootView, R.id.recycler);
        }
        TouchButton addButton = ViewBindings.findChildViewById(rootView, R.id.addButton);
        if (addButton == null) {
            throw missing(rootView, R.id.addButton);
        }
        // The root is cast to ConstraintLayout only after every child lookup has passed; another
        // root type throws ClassCastException here.
        return new FragmentRemindersBinding((ConstraintLayout) rootView, toolbar, limitText, subscribeButton, recycler, addButton);
    }

    /**
     * Returns, without throwing, the exception bind throws; getResourceName gives the id as
     * package:type/name for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
