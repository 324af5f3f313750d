/*
 * Keeps the welcome page's constraint root and its two text views, the app name and the welcome
 * line, as public final fields set by the constructor. The caller supplies the views, and getRoot
 * returns the same root for attaching the page.
 */
package i.am.com.affirmation.databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_intro_welcome, written by hand (the build generates no bindings). */
public final class IntroWelcomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView appNameTextView;
    public final TextView welcomeTextView;

    public IntroWelcomeBinding(ConstraintLayout root, TextView appNameTextView, TextView welcomeTextView) {
        this.root = root;
        this.appNameTextView = appNameTextView;
        this.welcomeTextView = welcomeTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
