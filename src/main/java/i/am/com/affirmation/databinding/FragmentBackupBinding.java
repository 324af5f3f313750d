/*
 * Inflates the backup screen and builds the binding directly with View.requireViewById, so a
 * missing toolbar or switch throws IllegalArgumentException instead of the NullPointerException
 * the other bindings use; there is no separate bind method.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.AppToolbar;

/** View binding of layout fragment_backup, written by hand (the build generates no bindings). */
public final class FragmentBackupBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppToolbar toolbar;
    public final SwitchMaterial backupSwitch;

    public FragmentBackupBinding(LinearLayout root, AppToolbar toolbar, SwitchMaterial backupSwitch) {
        this.root = root;
        this.toolbar = toolbar;
        this.backupSwitch = backupSwitch;
    }

    public static FragmentBackupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_backup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // requireViewById needs API level 28 or later; the root cast requires a LinearLayout, and
        // the two results take their types by inference from the constructor parameters.
        return new FragmentBackupBinding((LinearLayout) root, root.requireViewById(R.id.toolbar),
                root.requireViewById(R.id.backupSwitch));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
