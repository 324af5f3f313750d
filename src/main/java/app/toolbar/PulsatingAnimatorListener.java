/*
 * Turns one animator into a repeating pulse on a PulsatingButton. Each natural end restarts the
 * animator after a two-second delay, and running tracks whether a pulse cycle is active. Starting
 * attaches the button as the callback of the helper's two drawables, and cancelling hides and
 * detaches them.
 */
package app.toolbar;

import android.animation.Animator;

import i.am.com.affirmation.custom_view.PulsatingButton;
import i.am.com.affirmation.custom_view.PulsatingHelper;

public final class PulsatingAnimatorListener implements Animator.AnimatorListener {
    public final PulsatingButton button;
    /**
     * Set on the first start and cleared on cancel. It stops the drawables from being re-attached
     * on each restart, and stops a restart after a cancel.
     */
    public boolean running;
    public final PulsatingHelper pulseDrawables;

    public PulsatingAnimatorListener(PulsatingHelper pulsatingHelper, PulsatingButton pulsatingButton) {
        this.pulseDrawables = pulsatingHelper;
        this.button = pulsatingButton;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
        if (this.running) {
            this.running = false;
            PulsatingHelper pulsatingHelper = this.pulseDrawables;
            pulsatingHelper.getFirstDrawable().setAlpha(0);
            pulsatingHelper.getSecondDrawable().setAlpha(0);
            pulsatingHelper.getFirstDrawable().setCallback(null);
            pulsatingHelper.getSecondDrawable().setCallback(null);
            // Android calls onAnimationEnd right after onAnimationCancel. Because running is
            // already false, that end call does not restart the animator, and the start delay is
            // reset to 0 for a later fresh start.
            animator.setStartDelay(0);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
        if (this.running) {
            animator.setStartDelay(2000);
            animator.start();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "animation");
        if (!this.running) {
            this.running = true;
            PulsatingHelper pulsatingHelper = this.pulseDrawables;
            pulsatingHelper.getFirstDrawable().setCallback(this.button);
            pulsatingHelper.getSecondDrawable().setCallback(this.button);
        }
    }
}
