/*
 * Reacts to animator lifecycle events for a ThemeIntroViewHolder, choosing what to do by
 * animationType. When a type-0 animation ends, it starts a 300 ms linear clip reveal of the
 * holder's RecyclerView, with frames driven by ClipUpdateListener. It also attaches a type-2
 * instance to that reveal, so the holder's onDetach runs when the reveal ends. A type-1 instance
 * makes the holder's layer visible as its animation starts. Cancel and repeat events do nothing
 * for every type.
 */
package intro;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ViewAnimatorListener;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.ThemeIntroViewHolder;
import i.am.com.affirmation.databinding.ItemIntroThemeBinding;

public final class ClipAnimatorListener implements Animator.AnimatorListener {

    public final ThemeIntroViewHolder holder;
    // 0: reveal the list when ended, 1: show the layer when started, other: notify the holder when ended
    public final int animationType;

    public ClipAnimatorListener(ThemeIntroViewHolder holder, int animationType) {
        this.animationType = animationType;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.animationType) {
            case 0:
                ThemeIntroViewHolder themeHolder = this.holder;
                final RecyclerView rv = ((ItemIntroThemeBinding) themeHolder.binding).recyclerView;
                int totalWidth = rv.getWidth();
                // Layout direction 1 is RTL. In RTL the animated value runs from totalWidth down
                // to 0; otherwise it runs from 0 up to totalWidth.
                boolean rtl = rv.getLayoutDirection() == 1;
                ValueAnimator animator = ValueAnimator.ofInt(rtl ? totalWidth : 0, rtl ? 0 : totalWidth);
                themeHolder.addAnimator(animator);
                int width = rtl ? totalWidth : 0;
                int height = rv.getHeight();
                // The clip starts with zero width at the edge the reveal grows from, e.g. width
                // 400 in LTR gives Rect(0, 0, 0, h). ClipUpdateListener reads these bounds back on
                // every frame, so they must be set before start.
                rv.setClipBounds(new Rect(width, 0, width, height));
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(300L);
                animator.addListener(new ViewAnimatorListener(10, rv));
                // Type 2 falls to the default branch of onAnimationEnd, so the holder's onDetach
                // runs once this reveal finishes.
                animator.addListener(new ClipAnimatorListener(themeHolder, 2));
                animator.addUpdateListener(new ClipUpdateListener(rv, rtl, totalWidth));
                animator.start();
                return;
            case 1:
                break;
            default:
                this.holder.onDetach();
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.animationType) {
            case 1:
                View view = ((ItemIntroThemeBinding) this.holder.binding).layer;
                // Visibility 0 is View.VISIBLE.
                view.setVisibility(0);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.animationType) {
            default:
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (this.animationType) {
            default:
                return;
        }
    }
}
