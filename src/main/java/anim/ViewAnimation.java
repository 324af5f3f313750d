/*
 * Pairs a view with the animator that moves it. Start delay and start go straight to that
 * animator, so one animation is timed after another by setting its delay before starting it.
 */
package anim;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * An animation of one view driven by a value animator; the intro's reveal animations time a
 * second one against the first through it.
 */
public class ViewAnimation {
    public final View view;
    public final ValueAnimator animator;

    public ViewAnimation(View view, ValueAnimator animator) {
        this.view = view;
        this.animator = animator;
    }

    public void setStartDelay(long delay) {
        animator.setStartDelay(delay);
    }

    public void start() {
        animator.start();
    }
}
