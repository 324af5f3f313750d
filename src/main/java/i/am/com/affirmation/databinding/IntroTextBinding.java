/*
 * Pairs the frame root of the intro finish page with its one text view; the constructor takes both
 * views ready-made, and getRoot returns the root it was given.
 */
package i.am.com.affirmation.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout item_intro_finish, written by hand (the build generates no bindings). */
public final class IntroTextBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView textView;

    public IntroTextBinding(FrameLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
