package app.affirmation.callbacks;

import android.animation.Animator;

import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.ContentIntroViewHolder;

/**
 * End of an animation this package starts. Kind 0: the feed's menu animation is over, so the
 * button animator lets go of it. Kind 4: the intro content page's chips have come in, so the page
 * shows its views (the next button once a chip is checked).
 */
public final class ClipAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;

    public ClipAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0: {
                ButtonCloseAnimator animator = (ButtonCloseAnimator) target;
                if (animator.currentAnimator == animation) {
                    animator.currentAnimator = null;
                }
                return;
            }
            case 4:
                ((ContentIntroViewHolder) target).showViews();
                return;
            default:
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
