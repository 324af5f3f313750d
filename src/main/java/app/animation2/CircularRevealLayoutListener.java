/*
 * Defers a circular reveal of a ConstraintLayout until the view tree's next global layout pass.
 * The listener is registered on the layout's ViewTreeObserver. On that pass it builds a
 * CircularRevealAnimator from the given setting, gives it a fast-out-slow-in curve, makes the
 * layout VISIBLE when the animation ends, runs the supplied function when it starts, and then
 * unregisters itself.
 */
package app.animation2;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import i.am.com.affirmation.util.app.CircularRevealAnimationBuilder;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CircularRevealLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Becomes the animator's start listener, so it runs as the reveal begins.
     */
    public final Function0<Unit> animation;
    public final ConstraintLayout layout;
    public final CircularRevealAnimationBuilder.Setting setting;

    public CircularRevealLayoutListener(ConstraintLayout constraintLayout, CircularRevealAnimationBuilder.Setting circularRevealAnimationBuilder$Setting, Function0<Unit> subscriptionActivity$onCreate$$inlined$circularRevealEnterAnimation$default$1) {
        this.layout = constraintLayout;
        this.setting = circularRevealAnimationBuilder$Setting;
        this.animation = subscriptionActivity$onCreate$$inlined$circularRevealEnterAnimation$default$1;
    }

    @Override
    public final void onGlobalLayout() {
        ConstraintLayout constraintLayout = this.layout;
        CircularRevealAnimator circularRevealAnimator = new CircularRevealAnimator(constraintLayout);
        circularRevealAnimator.setup(this.setting, true);
        circularRevealAnimator.setInterpolator(new FastOutSlowInInterpolator());
        // The layout is shown when the reveal starts, and is certain to be visible at its end.
        circularRevealAnimator.setEndListener(() -> {
            constraintLayout.setVisibility(android.view.View.VISIBLE);
            return Unit.INSTANCE;
        });
        circularRevealAnimator.setStartListener(this.animation);
        circularRevealAnimator.startAnimation();
        // Unregistering after the first call keeps any later layout pass from building and
        // starting another reveal on the same layout.
        constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
