/*
 * Drives the main activity's splash transition from animation callbacks, switching on the type
 * given at construction. For type 0, the start of the animation changes the fragment container's
 * visibility. The end then changes the splash layout's visibility and runs the target callback.
 * For any other type, the start sets the window background to a fixed color and starts the target
 * animation on the fragment container, and the end does nothing.
 */
package app.ui.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;

import i.am.com.affirmation.ui.activity.main.MainActivity;
import i.am.com.affirmation.util.AppUtilKt;

import kotlin.jvm.functions.Function0;

import databinding.MainBinding;

/**
 * Type 0 expects target to be a Function0; every other type expects an Animation. A mismatch
 * fails with a ClassCastException in the callbacks.
 */
public final class SplashAnimationListener implements Animation.AnimationListener {
    public final MainActivity activity;
    public final Animation animation;
    /**
     * Selects the branch in both callbacks; every value other than 0 takes the same default
     * branch.
     */
    public final int animationType;
    public final Object target;

    public SplashAnimationListener(Animation animation, MainActivity activity, Object target, int animationType) {
        this.animationType = animationType;
        this.animation = animation;
        this.activity = activity;
        this.target = target;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.animationType) {
            case 0:
                View splashscreenLayout = ((MainBinding) this.activity.getBinding()).splashscreenLayout;
                splashscreenLayout.setVisibility(8);
                ((Function0) this.target).invoke();
                break;
            default:
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.animationType) {
            case 0:
                View fragmentContainerView = ((MainBinding) this.activity.getBinding()).fragmentContainerView;
                fragmentContainerView.setVisibility(0);
                break;
            default:
                MainActivity mainActivity = this.activity;
                Window window = mainActivity.getWindow();
                // The window background is replaced before the container animation starts, so the
                // new color is in place for its first frame.
                window.setBackgroundDrawable(new ColorDrawable(AppUtilKt.getColorCompat(mainActivity, 2131100470)));
                ((MainBinding) this.activity.getBinding()).fragmentContainerView.startAnimation((Animation) this.target);
                break;
        }
    }
}
