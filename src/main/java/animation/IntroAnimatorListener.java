/*
 * Waits only for the end of an animation and then calls the gender page holder's onDetach; start,
 * cancel and repeat keep the adapter's empty defaults.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.GenderIntroViewHolder;

/**
 * End of an intro page's entry animation (kind 6: the gender page's description has been
 * revealed): the page is marked shown and shows all its views (the gender chips).
 */
public final class IntroAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final GenderIntroViewHolder holder;

    public IntroAnimatorListener(int kind, GenderIntroViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so the chips come out even when the
        // reveal is cut short.
        holder.onDetach();
    }
}
