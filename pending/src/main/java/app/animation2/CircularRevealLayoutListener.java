package app.animation2;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity$onCreate$$inlined$circularRevealEnterAnimation$default$1;
import i.am.com.affirmation.util.app.AnimationUtilsKt$circularRevealEnterAnimation$2$1$onGlobalLayout$1;
import i.am.com.affirmation.util.app.AnimationUtilsKt$circularRevealEnterAnimation$2$1$onGlobalLayout$2;
import i.am.com.affirmation.util.app.CircularRevealAnimationBuilder;

import o0.a_2;

/**
 * Waits for a global layout so the reveal starts from the layout's measured size, then runs the
 * animation once.
 */
public final class CircularRevealLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SubscriptionActivity$onCreate$$inlined$circularRevealEnterAnimation$default$1 animation;
    public final ConstraintLayout layout;
    public final CircularRevealAnimationBuilder.Setting setting;

    public CircularRevealLayoutListener(ConstraintLayout constraintLayout, CircularRevealAnimationBuilder.Setting circularRevealAnimationBuilder$Setting, SubscriptionActivity$onCreate$$inlined$circularRevealEnterAnimation$default$1 subscriptionActivity$onCreate$$inlined$circularRevealEnterAnimation$default$1) {
        this.layout = constraintLayout;
        this.setting = circularRevealAnimationBuilder$Setting;
        this.animation = subscriptionActivity$onCreate$$inlined$circularRevealEnterAnimation$default$1;
    }

    @Override
    public final void onGlobalLayout() {
        ConstraintLayout constraintLayout = this.layout;
        // Interpolator and both listeners are set before startAnimation is called.
        CircularRevealAnimator circularRevealAnimator = new CircularRevealAnimator(constraintLayout);
        circularRevealAnimator.setup(this.setting, true);
        circularRevealAnimator.interpolator = new a_2(1);
        circularRevealAnimator.endListener = new AnimationUtilsKt$circularRevealEnterAnimation$2$1$onGlobalLayout$1(constraintLayout);
        circularRevealAnimator.startListener = new AnimationUtilsKt$circularRevealEnterAnimation$2$1$onGlobalLayout$2(this.animation);
        circularRevealAnimator.startAnimation();
        // Removing the listener after starting keeps later layouts from starting another reveal.
        // If startAnimation throws, the listener stays registered and runs again on the next
        // layout.
        constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
