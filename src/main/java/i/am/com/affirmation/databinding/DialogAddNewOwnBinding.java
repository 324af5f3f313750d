/*
 * Inflates or binds the add-own dialog layout, resolving each required view in the private
 * constructor through one shared lookup helper, so a missing view aborts construction before any
 * field can be used.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import i.am.com.affirmation.R;

/** View binding of dialog_add_new_own.xml, written by hand (the build does not generate bindings). */
public final class DialogAddNewOwnBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView hint;
    public final TextInputLayout nameContainer;
    public final TextInputEditText editText;
    public final MaterialButton save;

    private DialogAddNewOwnBinding(View rootView) {
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException before the children are looked up.
        this.rootView = (LinearLayout) rootView;
        this.hint = find(rootView, R.id.hint);
        this.nameContainer = find(rootView, R.id.nameContainer);
        this.editText = find(rootView, R.id.editText);
        this.save = find(rootView, R.id.save);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAddNewOwnBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes from the XML are not resolved against
        // any parent; attachToParent is false, so addView is never called on null.
        return inflate(inflater, null, false);
    }

    public static DialogAddNewOwnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_add_new_own, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAddNewOwnBinding bind(View rootView) {
        return new DialogAddNewOwnBinding(rootView);
    }

    /**
     * The type parameter is inferred from each field, so a wrong type shows up as
     * ClassCastException at the assignment, while an absent id throws NullPointerException naming
     * the id.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
