/*
 * Intro page view holder for a content-category step. onCreate wires the insets listener, chip
 * selection and next-button click once. playEntryAnimation scales in the main layer, and hideViews
 * and showViews toggle the page as it leaves or enters. The next button reappears only when at
 * least one category chip is checked. Position changes are handed to a PositionRunnable posted on
 * the root view rather than run at once.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder;

import androidx.core.view.ViewCompat;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import dispatch.PositionRunnable;
import app.affirmation.callbacks.AnimatorEndListener;
import app.insets.ClickListener;

import androidx.viewbinding.ViewBinding;
import i.am.com.affirmation.domain.mvp.screen.intro.IntroPresenter;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.Item;


import i.am.com.affirmation.databinding.ContentIntroBinding;

import insets.InsetsListener;

public final class ContentIntroViewHolder extends BaseIntroViewHolder {

    public ContentIntroViewHolder(final ViewBinding binding, final IntroPresenter presenter, final Item item) {
        super(binding, presenter, item);
    }

    @Override
    public final void playEntryAnimation() {
        final ContentIntroBinding b = (ContentIntroBinding) binding;
        final ObjectAnimator scaleAnimator =
                ObjectAnimator.ofPropertyValuesHolder(b.layer,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0, 1));

        // The layer waits 500 ms and then grows from 0 to full size over 1500 ms, so it is fully
        // scaled 2000 ms after start.
        scaleAnimator.setStartDelay(500);
        scaleAnimator.setDuration(1500);
        scaleAnimator.addListener(new AnimatorEndListener(this, 1, scaleAnimator));
        // The chips animator is registered next to the scale animator, but only the scale animator
        // is started here.
        addAnimator(b.categoryList.getChipsAnimator());
        addAnimator(scaleAnimator);
        scaleAnimator.start();

    }

    @Override
    public final void onCreate() {
        final ContentIntroBinding b = (ContentIntroBinding) binding;

        final ConstraintLayout root = b.root;
        final InsetsListener insetsListener = new InsetsListener(root);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        final ViewPropertyAnimator nextAnimator = b.nextButton.animate();
        addViewAnimator(nextAnimator);
        b.categoryList.setOnCheckedStateChangeListener(new ChipsCheckedStateListener(this));
        b.nextButton.setOnClickListener(new ClickListener(19, this));
    }

    /**
     * Posting to the root queues the work on the view's UI-thread message queue instead of running
     * it inside this callback.
     */
    @Override
    public final void onPositionChanged(final int position) {
        ((ContentIntroBinding) binding).root.post(new PositionRunnable(position, 4, this));
    }

    @Override
    public final void stopPulsing() {
        ((ContentIntroBinding) binding).nextButton.stopPulsing();
    }

    @Override
    public final void hideViews() {
        final ContentIntroBinding b = (ContentIntroBinding) binding;
        b.layer.setVisibility(View.INVISIBLE);
        b.nextButton.setVisibility(View.INVISIBLE);
        b.categoryList.hideChips();
    }

    @Override
    public final void showViews() {
        final ContentIntroBinding b = (ContentIntroBinding) binding;
        b.layer.setVisibility(View.VISIBLE);
        b.categoryList.showChips();
        // With no chip checked the button stays hidden. Otherwise its translationY is reset to 0
        // so an earlier offset cannot leave it displaced, and then it is shown and starts pulsing.
        if (b.categoryList.getCheckedChipIds().isEmpty()) return;
        b.nextButton.setTranslationY(0);
        b.nextButton.setVisibility(View.VISIBLE);
        b.nextButton.startPulsing();
    }
}
