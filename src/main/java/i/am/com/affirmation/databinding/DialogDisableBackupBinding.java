/*
 * Stores the dialog's root and its two buttons exactly as supplied, with no lookups or null checks
 * of its own.
 */
package i.am.com.affirmation.databinding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_disable_backup.xml, written by hand (the build does not generate
 * bindings); DisableBackupDialogInflate finds the views and builds it. The primary button keeps the
 * backup, the secondary one turns it off.
 */
public final class DialogDisableBackupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button primaryButton;

    public final Button secondaryButton;

    /**
     * Both buttons share a type, so passing them in swapped order compiles yet attaches the keep
     * and turn-off meanings to the wrong buttons.
     */
    public DialogDisableBackupBinding(ConstraintLayout rootView, Button primaryButton, Button secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
