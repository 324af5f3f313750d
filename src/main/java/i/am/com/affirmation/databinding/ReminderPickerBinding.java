/*
 * Binds a number picker for reminders: a label, a decrease button, the value text and an increase
 * button in a linear root. inflate creates the layout and hands it to bind, which checks the four
 * children in that order. bind throws the exception built by missing for the first one absent, so
 * a returned binding is complete.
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

/** View binding of reminder_picker.xml, written by hand (the build does not generate bindings). */
public final class ReminderPickerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView label;
    public final MaterialButton decrease;
    public final TextView value;
    public final MaterialButton increase;

    private ReminderPickerBinding(LinearLayout rootView, TextView label, MaterialButton decrease, TextView value, MaterialButton increase) {
        this.rootView = rootView;
        this.label = label;
        this.decrease = decrease;
        this.value = value;
        this.increase = increase;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root takes no layout params from one and is never attached; the
     * caller places the returned root itself.
     */
    public static ReminderPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReminderPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reminder_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReminderPickerBinding bind(View rootView) {
        TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
        if (label == null) {
            throw missing(rootView, R.id.label);
        }
        MaterialButton decrease = ViewBindings.findChildViewById(rootView, R.id.decrease);
        if (decrease == null) {
            throw missing(rootView, R.id.decrease);
        }
        TextView value = ViewBindings.findChildViewById(rootView, R.id.value);
        if (value == null) {
            throw missing(rootView, R.id.value);
        }
        MaterialButton increase = ViewBindings.findChildViewById(rootView, R.id.increase);
        if (increase == null) {
            throw missing(rootView, R.id.increase);
        }
        return new ReminderPickerBinding((LinearLayout) rootView, label, decrease, value, increase);
    }

    /**
     * Builds the exception rather than throwing it, so each caller writes throw missing(...) and
     * the compiler sees that bind cannot continue past the check. The message carries the resource
     * name of the id.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
