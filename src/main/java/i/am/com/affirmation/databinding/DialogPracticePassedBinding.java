/*
 * Stores the root of the practice-passed dialog and its single action button, both supplied by the
 * caller; the binding performs no lookup, so a null passed in stays null here.
 */
package i.am.com.affirmation.databinding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_practice_passed.xml, written by hand (the build does not generate
 * bindings); PracticePassedDialogInflate finds the views and builds it.
 */
public final class DialogPracticePassedBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button actionButton;

    public DialogPracticePassedBinding(ConstraintLayout rootView, Button actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
