/*
 * Inflates the reminders help screen and gathers its toolbar, content area, title, three groups
 * each with a text and a button, a note and an OK button. bind looks up all fourteen children one
 * after another, throwing on the first id it cannot find, and only when every view is present does
 * it call the private constructor, so an instance never holds a null field. inflate inflates
 * detached, optionally adds the root to the parent, and passes it to bind.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.AppToolbar;

/** View binding of fragment_help_reminders.xml, written by hand (the build does not generate bindings). */
public final class FragmentHelpRemindersBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppToolbar toolbar;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final LinearLayout batteryGroup;
    public final TextView firstText;
    public final MaterialButton batteryButton;
    public final LinearLayout notificationsGroup;
    public final TextView secondText;
    public final MaterialButton notificationsButton;
    public final LinearLayout exactAlarmGroup;
    public final TextView thirdText;
    public final MaterialButton exactAlarmButton;
    public final TextView noteText;
    public final MaterialButton okButton;

    /**
     * Private, so instances come only from bind after its checks; it stores the arguments exactly
     * as given.
     */
    private FragmentHelpRemindersBinding(LinearLayout rootView, AppToolbar toolbar, LinearLayout contentLayout, TextView titleText, LinearLayout batteryGroup, TextView firstText, MaterialButton batteryButton, LinearLayout notificationsGroup, TextView secondText, MaterialButton notificationsButton, LinearLayout exactAlarmGroup, TextView thirdText, MaterialButton exactAlarmButton, TextView noteText, MaterialButton okButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.batteryGroup = batteryGroup;
        this.firstText = firstText;
        this.batteryButton = batteryButton;
        this.notificationsGroup = notificationsGroup;
        this.secondText = secondText;
        this.notificationsButton = notificationsButton;
        this.exactAlarmGroup = exactAlarmGroup;
        this.thirdText = thirdText;
        this.exactAlarmButton = exactAlarmButton;
        this.noteText = noteText;
        this.okButton = okButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHelpRemindersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflated root as the returned view; adding it by hand needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_help_reminders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in a fixed order from toolbar to OK button, so when several ids are absent
     * the exception names only the first one reached.
     */
    public static FragmentHelpRemindersBinding bind(View rootView) {
        // The id read here is appToolbar while the field is named toolbar; the layout id and this
        // lookup must change together.
        AppToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.appToolbar);
        if (toolbar == null) {
            throw missing(rootView, R.id.appToolbar);
        }
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
        if (contentLayout == null) {
            throw missing(rootView, R.id.contentLayout);
        }
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        if (titleText == null) {
            throw missing(rootView, R.id.titleText);
        }
        // Each of the three groups is followed by its text and button lookups; adding another
        // block needs a new lookup here, a new constructor parameter and a new field, all in the
        // same position.
        LinearLayout batteryGroup = ViewBindings.findChildViewById(rootView, R.id.batteryGroup);
        if (batteryGroup == null) {
            throw missing(rootView, R.id.batteryGroup);
        }
        TextView firstText = ViewBindings.findChildViewById(rootView, R.id.firstText);
        if (firstText == null) {
            throw missing(rootView, R.id.firstText);
        }
        MaterialButton batteryButton = ViewBindings.findChildViewById(rootView, R.id.batteryButton);
        if (batteryButton == null) {
            throw missing(rootView, R.id.batteryButton);
        }
        LinearLayout notificationsGroup = ViewBindings.findChildViewById(rootView, R.id.notificationsGroup);
        if (notificationsGroup == null) {
            throw missing(rootView, R.id.notificationsGroup);
        }
        TextView secondText = ViewBindings.findChildViewById(rootView, R.id.secondText);
        if (secondText == null) {
            throw missing(rootView, R.id.secondText);
        }
        MaterialButton notificationsButton = ViewBindings.findChildViewById(rootView, R.id.notificationsButton);
        if (notificationsButton == null) {
            throw missing(rootView, R.id.notificationsButton);
        }
        LinearLayout exactAlarmGroup = ViewBindings.findChildViewById(rootView, R.id.exactAlarmGroup);
        if (exactAlarmGroup == null) {
            throw missing(rootView, R.id.exactAlarmGroup);
        }
        TextView thirdText = ViewBindings.findChildViewById(rootView, R.id.thirdText);
        if (thirdText == null) {
            throw missing(rootView, R.id.thirdText);
        }
        MaterialButton exactAlarmButton = ViewBindings.findChildViewById(rootView, R.id.exactAlarmButton);
        if (exactAlarmButton == null) {
            throw missing(rootView, R.id.exactAlarmButton);
        }
        TextView noteText = ViewBindings.findChildViewById(rootView, R.id.noteText);
        if (noteText == null) {
            throw missing(rootView, R.id.noteText);
        }
        MaterialButton okButton = ViewBindings.findChildViewById(rootView, R.id.okButton);
        if (okButton == null) {
            throw missing(rootView, R.id.okButton);
        }
        // The root is cast only after every child lookup has passed, so a wrong root type shows as
        // ClassCastException rather than as a missing-view error.
        return new FragmentHelpRemindersBinding((LinearLayout) rootView, toolbar, contentLayout, titleText, batteryGroup, firstText, batteryButton, notificationsGroup, secondText, notificationsButton, exactAlarmGroup, thirdText, exactAlarmButton, noteText, okButton);
    }

    /**
     * Builds, without throwing, the exception bind throws, so each check stays one statement;
     * getResourceName gives the id as package:type/name for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
