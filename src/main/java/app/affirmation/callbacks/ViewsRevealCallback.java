/*
 * Watches the affirmations pager to end the swipe hint. The first drag hides the Lottie hint; the
 * next return to idle removes this callback, makes the given views clickable again, and asks the
 * presenter to show the like hint. The shown flag means the idle step runs only after a drag has
 * been seen.
 */
package app.affirmation.callbacks;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.viewpager2.widget.ViewPager2;

import i.am.com.affirmation.databinding.AffirmationsHintBinding;
import i.am.com.affirmation.databinding.FragmentAffirmationsBinding;

public final class ViewsRevealCallback
extends ViewPager2.OnPageChangeCallback {
    /**
     * False until the first drag; while it is true, further drag events are ignored and an idle
     * event does the cleanup.
     */
    public boolean shown;
    public final AffirmationsHintBinding binding;
    public final AffirmationsFragment fragment;
    public final ArrayList views;

    public ViewsRevealCallback(AffirmationsHintBinding affirmationsHintBinding, AffirmationsFragment affirmationsFragment, ArrayList arrayList) {
        this.binding = affirmationsHintBinding;
        this.fragment = affirmationsFragment;
        this.views = arrayList;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 1 and 0 are the ViewPager2 scroll states for dragging and idle.
        if (state == 1 && !this.shown) {
            // Dragging started: hide the hint animation
            this.shown = true;
            LottieAnimationView lottieHint = this.binding.lottieHint;
            lottieHint.cancelAnimation();
            lottieHint.setVisibility(8);
        } else if (state == 0 && this.shown) {
            // Back to idle after the drag: unregister (posted, as the pager is still dispatching to
            // its callback list) and restore the views
            AffirmationsFragment affirmationsFragment = this.fragment;
            ViewPager2 pager = ((FragmentAffirmationsBinding)affirmationsFragment.getBinding()).pager;
            pager.post(() -> pager.unregisterOnPageChangeCallback(this));
            // Every entry in the list is cast to View and made clickable again.
            Iterator iterator = this.views.iterator();
            while (iterator.hasNext()) {
                ((View)iterator.next()).setClickable(true);
            }
            affirmationsFragment.getPresenter().showLikeHint();
        }
    }
}
