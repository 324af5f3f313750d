/*
 * Animator listener for the paywall intro page whose behaviour depends on mode. In mode 0 the end
 * of the animation starts a second stage: the bottom layer slides up with an overshoot while the
 * visible benefit rows drop in from above. That slide carries a mode 2 listener, which shows the
 * bottom layer on start and calls onDetach on end. Mode 1 only shows the clipped view on start,
 * and cancel and repeat do nothing in any mode.
 */
package intro;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.constraintlayout.helper.widget.Layer;

import i.am.com.affirmation.databinding.ItemIntroPaywallBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class IntroAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final PaywallViewHolder holder;

    public IntroAnimatorListener(PaywallViewHolder paywallHolder, int i) {
        this.mode = i;
        this.holder = paywallHolder;
    }


    private final void ignoreAnimation(Animator it) {
    }

    private final void ignoreStart(Animator it) {
    }

    private final void ignoreEnd(Animator it) {
    }

    private final void ignoreCancel(Animator it) {
    }

    private final void ignoreRepeat(Animator it) {
    }

    private final void ignoreUpdate(Animator it) {
    }

    private final void ignorePause(Animator it) {
    }

    private final void ignoreResume(Animator it) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        int i = this.mode;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        PaywallViewHolder paywallHolder = this.holder;
        switch (this.mode) {
            case 0:
                ItemIntroPaywallBinding binding = (ItemIntroPaywallBinding) paywallHolder.binding;
                Layer bottomLayer = binding.bottomLayer;
                // Pushes the layer down by the distance from its Y to the root's bottom; for
                // example, a root height of 2000 and a Y of 1600 give 400, so the layer starts
                // just below the page.
                bottomLayer.setTranslationY(((ItemIntroPaywallBinding) paywallHolder.binding).root.getHeight() - ((ItemIntroPaywallBinding) paywallHolder.binding).bottomLayer.getY());
                PropertyValuesHolder press = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, ((ItemIntroPaywallBinding) paywallHolder.binding).root.getHeight() - ((ItemIntroPaywallBinding) paywallHolder.binding).bottomLayer.getY(), 0.0f);
                ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(((ItemIntroPaywallBinding) paywallHolder.binding).bottomLayer, press);
                Intrinsics.checkNotNullExpressionValue(anim, "ofPropertyValuesHolder(...)");
                // The slide is registered with the holder before it starts, as is each row
                // animator below.
                paywallHolder.addAnimator(anim);
                anim.setDuration(1000);
                anim.setInterpolator(new OvershootInterpolator(1.0f));
                // Mode 2 makes the layer visible when this slide starts and calls onDetach when it
                // ends.
                anim.addListener(new IntroAnimatorListener(paywallHolder, 2));

                List list = new ArrayList();
                // Milliseconds per pixel, chosen so that a travel equal to the container height
                // lasts one second, which makes all rows move at the same speed. For a 500 px
                // container this is 2 ms per px.
                float speedY = 1000.0f / ((ItemIntroPaywallBinding) paywallHolder.binding).benefitsContainer.getHeight();
                ViewGroup viewGroup = ((ItemIntroPaywallBinding) paywallHolder.binding).benefitsContainer;
                int i = 0;
                while (i < viewGroup.getChildCount()) {
                    int index = i;
                    i = index + 1;
                    View child = viewGroup.getChildAt(index);
                    // getChildAt gives null for an index out of range, and that case is turned
                    // into an IndexOutOfBoundsException.
                    if (child == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    View element = child;
                    // Rows marked GONE (8) are skipped and stay as they are.
                    if (element.getVisibility() != 8) {
                        View it = element;
                        // A row starts raised by its own bottom edge, so it sits fully above the
                        // container's top. A row at Y 100 with height 50 is raised 150 px and, at
                        // 2 ms per px, takes 300 ms to return.
                        float shift = it.getY() + it.getHeight();
                        it.setTranslationY(-shift);
                        // ShowViewRunnable makes the row visible only when its animation actually
                        // starts.
                        ViewPropertyAnimator withStartAction = it.animate().setDuration(kotlin.math.MathKt.roundToLong(shift * speedY)).setInterpolator(new LinearInterpolator()).translationY(0.0f).withStartAction(new ShowViewRunnable(it, 1));
                        Intrinsics.checkNotNullExpressionValue(withStartAction, "withStartAction(...)");
                        list.add(withStartAction);
                    }
                }
                // Rows are collected first and all started together, before the bottom layer's
                // slide.
                for (Object item : list) {
                    ViewPropertyAnimator it2 = (ViewPropertyAnimator) item;
                    paywallHolder.addViewAnimator(it2);
                    it2.start();
                }
                anim.start();
                return;
            case 1:
                return;
            default:
                paywallHolder.onDetach();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        int i = this.mode;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        PaywallViewHolder paywallHolder = this.holder;
        switch (this.mode) {
            case 1:
                View titleTextView = ((ItemIntroPaywallBinding) paywallHolder.binding).clippedView;
                Intrinsics.checkNotNullExpressionValue(titleTextView, "titleTextView");
                titleTextView.setVisibility(0);
                return;
            case 0:
                return;
            default:
                View bottomLayer = ((ItemIntroPaywallBinding) paywallHolder.binding).bottomLayer;
                Intrinsics.checkNotNullExpressionValue(bottomLayer, "bottomLayer");
                bottomLayer.setVisibility(0);
                return;
        }
    }
}
