/*
 * Animator callbacks whose behaviour depends on the int passed in; that int also fixes the types
 * held in target and secondary. Kind 0 handles the end of the like animation on the hint binding's
 * Lottie view and tells the fragment's presenter. Kind 1 starts the intro page's chip animation
 * when its ObjectAnimator starts. Any other kind starts a second ViewAnimation, timed against the
 * first. Cancel and repeat events are ignored.
 */
package app.affirmation.callbacks;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import anim.ViewAnimation;

import com.airbnb.lottie.LottieAnimationView;

import i.am.com.affirmation.custom_view.chip.CategoryTagsChipGroup;
import i.am.com.affirmation.custom_view.chip.ChipsAnimator;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.ContentIntroViewHolder;
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment;

import math.MathUtils;

import i.am.com.affirmation.databinding.AffirmationsHintBinding;
import i.am.com.affirmation.databinding.ContentIntroBinding;

import viewholder.BindingViewHolder;

public final class AnimatorEndListener
implements Animator.AnimatorListener {
    /**
     * Selects the behaviour. Kind 0 expects target to be an AffirmationsHintBinding and secondary
     * an AffirmationsFragment; kind 1 expects a ContentIntroViewHolder and an ObjectAnimator;
     * other values expect two ViewAnimation objects.
     */
    public final int kind;
    public final Object target;
    public final Object secondary;

    public AnimatorEndListener(Object target, int kind, Object secondary) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
    }

    private final void doNothingA(Animator animator) {
    }

    private final void doNothingB(Animator animator) {
    }

    private final void doNothingC(Animator animator) {
    }

    private final void doNothingD(Animator animator) {
    }

    private final void doNothingE(Animator animator) {
    }

    private final void doNothingF(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                LottieAnimationView lottieHint = ((AffirmationsHintBinding)this.target).lottieHint;
                // The listener removes itself first, so later plays of the same Lottie view do not
                // hide it or notify the presenter again.
                lottieHint.removeAnimatorListener(this);
                // 8 is View.GONE; the presenter is notified only after the view is hidden.
                lottieHint.setVisibility(8);
                ((AffirmationsFragment)this.secondary).getPresenter().onLikeAnimationEnd();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            case 1: {
                // 0 is View.VISIBLE, so the content group appears as soon as the outer animation
                // begins.
                BindingViewHolder holder = (ContentIntroViewHolder)this.target;
                ((ContentIntroBinding)holder.binding).contentGroup.setVisibility(0);
                CategoryTagsChipGroup chipGroup = ((ContentIntroBinding)holder.binding).categoryChips;
                ChipsAnimator chipsAnimator = chipGroup.getChipsAnimator();
                // The stagger delay is set to 100 ms before it is read back below to compute the
                // chip duration.
                chipsAnimator.staggerDelayMs.set(100L);
                // The chips get the time left after the staggered delays, but at least 500 ms
                long duration = ((ObjectAnimator)this.secondary).getDuration();
                long lines = chipGroup.getLines();
                long staggerDelay = chipGroup.getChipsAnimator().staggerDelayMs.get();
                // Example: a 1200 ms animator with 3 lines gives 1200 - 100 * 3 = 900 ms; a 700 ms
                // animator with 5 lines gives 200 ms, which is raised to 500.
                long remaining = duration - staggerDelay * lines;
                long chipsDuration = remaining < 500L ? 500L : remaining;
                chipsAnimator.durationMs.set(chipsDuration);
                // The ClipAnimatorListener of kind 4 is attached before start so that it sees the
                // chip animation from its beginning.
                chipGroup.getChipsAnimator().addListener(new ClipAnimatorListener(4, holder));
                chipGroup.getChipsAnimator().start();
                return;
            }
            default: {
                ViewAnimation first = (ViewAnimation)this.target;
                View firstView = first.view;
                firstView.setVisibility(0);
                ViewAnimation second = (ViewAnimation)this.secondary;
                // Scale the second duration by the width ratio and center it in time
                float ratio = (float)second.view.getWidth() / firstView.getWidth();
                ValueAnimator firstAnimator = first.animator;
                long scaledDuration = MathUtils.roundToLong(firstAnimator.getDuration() * ratio);
                ValueAnimator secondAnimator = second.animator;
                secondAnimator.setDuration(scaledDuration);
                second.setStartDelay(MathUtils.roundToLong((firstAnimator.getDuration() - secondAnimator.getDuration()) / 2.0f));
                second.start();
                return;
            }
        }
    }
}
