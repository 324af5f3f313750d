/*
 * One listener class serves unrelated owners. The kind set at construction picks the end step and
 * the type that target is cast to, so kind and target must match or the cast throws. Only the view
 * form acts at start; cancel and repeat do nothing.
 */
package app.affirmation.callbacks;

import android.animation.Animator;
import android.view.View;

import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.ContentIntroViewHolder;

import intro.IntroItemHolder;

/**
 * End (and start) of an animation of the feed's menu or of an intro page, the kind picks which.
 * Kind 0: the feed's menu animation is over, so the button animator lets go of it. Kind 4: the
 * intro content page's chips have come in, so the page shows its views. Kinds 5 and 9: a text page
 * has revealed its text and is marked shown. Kind 11: the welcome text is revealed, so the intro
 * moves on. The view form reveals one view: shown on start, unclipped on end.
 */
public final class ClipAnimatorListener implements Animator.AnimatorListener {
    /**
     * Negative, so it cannot clash with the numbered kinds the other constructor takes.
     */
    private static final int KIND_VIEW = -1;

    public final int kind;
    public final Object target;

    public ClipAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ClipAnimatorListener(View view) {
        this(KIND_VIEW, view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case KIND_VIEW:
                ((View) target).setClipBounds(null);
                return;
            case 0: {
                ButtonCloseAnimator animator = (ButtonCloseAnimator) target;
                // Only an animator that is still the current one is cleared, so one started after
                // it and still running is not lost.
                if (animator.currentAnimator == animation) {
                    animator.currentAnimator = null;
                }
                return;
            }
            case 4:
                ((ContentIntroViewHolder) target).showViews();
                return;
            case 5:
            case 9:
                ((IntroItemHolder) target).onDetach();
                return;
            case 11:
                ((IntroItemHolder) target).presenter.onWelcomeItemViewed();
                return;
            // Kinds with no case end without any action.
            default:
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == KIND_VIEW) {
            ((View) target).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
