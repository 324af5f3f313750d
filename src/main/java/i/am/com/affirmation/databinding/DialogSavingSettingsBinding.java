/*
 * Holds the saving-settings dialog's root, its animation view and its message text, all handed in
 * by the caller with no lookups or checks; the fields are public and final, so they cannot be
 * re-pointed after construction.
 */
package i.am.com.affirmation.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/** View binding of layout dialog_saving_settings, written by hand (the build generates no bindings). */
public final class DialogSavingSettingsBinding implements ViewBinding {
    public final FrameLayout root;
    public final LottieAnimationView animationView;
    public final TextView message;

    public DialogSavingSettingsBinding(FrameLayout root, LottieAnimationView animationView, TextView message) {
        this.root = root;
        this.animationView = animationView;
        this.message = message;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
