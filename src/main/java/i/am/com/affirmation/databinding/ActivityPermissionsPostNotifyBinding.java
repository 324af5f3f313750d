/*
 * Gives the notification permission screen's root and its two buttons as fields. inflate loads the
 * layout and hands the root to bind. bind looks up each button in turn and throws for the first
 * one missing. getRoot returns the root.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import i.am.com.affirmation.R;

/** View binding of activity_permissions_post_notify.xml, written by hand (the build does not generate bindings). */
public final class ActivityPermissionsPostNotifyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    private ActivityPermissionsPostNotifyBinding(LinearLayout rootView, MaterialButton primaryButton, MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPermissionsPostNotifyBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    public static ActivityPermissionsPostNotifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, and the view is not attached during
        // inflation. Attaching happens just below when asked, so the view is added only once.
        View root = inflater.inflate(R.layout.activity_permissions_post_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPermissionsPostNotifyBinding bind(View rootView) {
        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, R.id.primaryButton);
        if (primaryButton == null) {
            // The exception is built by the helper but thrown here, so the compiler sees that the
            // method exits.
            throw missing(rootView, R.id.primaryButton);
        }
        MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondaryButton);
        if (secondaryButton == null) {
            throw missing(rootView, R.id.secondaryButton);
        }
        // The root itself must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityPermissionsPostNotifyBinding((LinearLayout) rootView, primaryButton, secondaryButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        // The resource name in the message tells which required view the layout lacks.
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
