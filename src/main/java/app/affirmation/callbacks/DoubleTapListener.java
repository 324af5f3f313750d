/*
 * Turns a double tap on the hint into a like. The hint's Lottie view stops taking touches and
 * switches to a fixed animation that plays once at normal speed, while the presenter records a
 * like for its current position. An AnimatorEndListener of kind 0 is attached before playback so
 * that, when the animation ends, it hides the view and reports the end to the presenter.
 */
package app.affirmation.callbacks;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;

import i.am.com.affirmation.domain.mvp.screen.affirmations.AffirmationsPresenter;
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment;

import i.am.com.affirmation.databinding.AffirmationsHintBinding;

public final class DoubleTapListener
extends GestureDetector.SimpleOnGestureListener {
    public final AffirmationsHintBinding binding;
    public final AffirmationsFragment fragment;

    public DoubleTapListener(AffirmationsHintBinding affirmationsHintBinding, AffirmationsFragment affirmationsFragment) {
        super();
        this.binding = affirmationsHintBinding;
        this.fragment = affirmationsFragment;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        AffirmationsHintBinding hintBinding = this.binding;
        LottieAnimationView lottieHint = hintBinding.lottieHint;
        lottieHint.setOnTouchListener(null);
        lottieHint.cancelAnimation();
        lottieHint.setAnimation(2131951618);
        lottieHint.setFocusable(false);
        lottieHint.setClickable(false);
        lottieHint.setSpeed(1.0f);
        // A repeat count of 0 plays the animation once, so its end event fires and the end
        // listener runs.
        lottieHint.setRepeatCount(0);
        AffirmationsFragment affirmationsFragment;
        AnimatorEndListener listener = new AnimatorEndListener(hintBinding, 0, affirmationsFragment = this.fragment);
        lottieHint.addAnimatorListener(listener);
        AffirmationsPresenter presenter = affirmationsFragment.getPresenter();
        presenter.onLikeClick(presenter.currentPosition);
        lottieHint.playAnimation();
        // Returning true marks the double tap as consumed.
        return true;
    }
}
