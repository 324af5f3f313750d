/*
 * Stores an animated dialog's root, animation view, message text and continue button as given, so
 * one binding type serves every dialog built from this layout.
 */
package i.am.com.affirmation.databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of dialog_with_animation_view.xml, written by hand. DialogWithAnimationViewInflate
 * looks up the views by id and hands them to the constructor.
 */
public final class DialogWithAnimationViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LottieAnimationView animationView;
    public final TextView message;
    public final Button continueButton;

    /**
     * No null checks happen here; the caller's lookups decide whether an absent view fails early
     * or surfaces later as a NullPointerException on first use.
     */
    public DialogWithAnimationViewBinding(ConstraintLayout rootView, LottieAnimationView animationView, TextView message,
                                          Button continueButton) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.message = message;
        this.continueButton = continueButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
