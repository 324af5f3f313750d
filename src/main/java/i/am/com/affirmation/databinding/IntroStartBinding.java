/*
 * Holds the root and three child views of the intro start page in public final fields. The public
 * constructor fills them once, so the code that inflates the layout must look the views up itself,
 * and getRoot hands back the same root.
 */
package i.am.com.affirmation.databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import i.am.com.affirmation.custom_view.PulsatingButton;

/** View binding of layout item_intro_start, written by hand (the build generates no bindings). */
public final class IntroStartBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView hintTextView;
    public final PulsatingButton startButton;
    public final TextView titleTextView;

    public IntroStartBinding(ConstraintLayout root, TextView hintTextView, PulsatingButton startButton, TextView titleTextView) {
        this.root = root;
        this.hintTextView = hintTextView;
        this.startButton = startButton;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
