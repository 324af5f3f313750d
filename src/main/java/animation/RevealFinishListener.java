/*
 * Runs once the reveal animator ends and removes the text view's clip, so the text is drawn whole
 * rather than held at the last clip rectangle.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of an intro text reveal (kind 1: finish page, 2: start page title, 3: welcome text): the
 * text stays fully shown, without clipping.
 */
public final class RevealFinishListener extends AnimatorListenerAdapter {
    public final TextRevealAnimator animator;
    public final int kind;

    public RevealFinishListener(TextRevealAnimator animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also reached after a cancel, since Android ends a cancelled animator too.
        animator.view.setClipBounds(null);
    }
}
