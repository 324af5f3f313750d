/*
 * Animates a fraction from 0 to 1 at constant speed and, on every frame, clips the text view to
 * that share of its width, so the text is uncovered from one edge. The view becomes visible only
 * when the animator starts, and by then start has already clipped it to nothing.
 */
package animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import anim.ViewAnimation;

/**
 * Reveals a text view from its start edge by widening its clip bounds (from the right edge in
 * right-to-left layouts). The view is fully clipped until the reveal starts.
 */
public final class TextRevealAnimator extends ViewAnimation {
    public final ValueAnimator valueAnimator;

    public TextRevealAnimator(TextView view) {
        super(view, ValueAnimator.ofFloat(0f, 1f));
        this.valueAnimator = animator;
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(update -> clip((float) update.getAnimatedValue()));
        valueAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
    }

    private void clip(float fraction) {
        int width = view.getWidth();
        // Example: a 300 px wide view at fraction 0.5 shows 150 px. A view not yet laid out has
        // width 0 and stays clipped to nothing.
        int shown = Math.round(width * fraction);
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // In right-to-left layouts the right edge stays fixed, so the same case clips to 150..300
        // instead of 0..150.
        view.setClipBounds(rtl ? new Rect(width - shown, 0, width, view.getHeight()) : new Rect(0, 0, shown, view.getHeight()));
    }

    public void addListener(Animator.AnimatorListener listener) {
        valueAnimator.addListener(listener);
    }

    @Override
    public void start() {
        // Clipping before the animator runs keeps the text hidden from the moment it is made
        // visible until the first update.
        clip(0f);
        super.start();
    }
}
