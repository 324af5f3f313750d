/*
 * Intro page view holder for a gender step. onCreate installs the insets listener, the chip-group
 * listener and the next-button click handler once. playEntryAnimation reveals the title and
 * description with animators from one shared ClipAnimatorProvider. hideViews and showViews mirror
 * each other, hiding or restoring the texts, each chip and the next button. As on the content
 * page, the next button comes back only when a gender chip is checked, and position changes are
 * posted to the root view.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder;

import animation.IntroAnimatorListener;
import app.insets.ClickListener;

import androidx.core.view.ViewCompat;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;

import java.util.Iterator;

import dispatch.PositionRunnable;

import androidx.viewbinding.ViewBinding;
import i.am.com.affirmation.domain.mvp.screen.intro.IntroPresenter;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.Item;

import i.am.com.affirmation.databinding.GenderIntroBinding;

import androidx.core.view.ViewGroupKt;

import app.affirmation.data.TypedWrapper;

public final class GenderIntroViewHolder extends BaseIntroViewHolder {

    public static final int DEFAULT_TYPE = 0;

    public GenderIntroViewHolder(final ViewBinding binding, final IntroPresenter presenter, final Item item) {
        super(binding, presenter, item);
    }

    @Override
    public final void playEntryAnimation() {
        final ClipAnimatorProvider clipAnimator = new ClipAnimatorProvider(this);
        final GenderIntroBinding b = (GenderIntroBinding) binding;
        final Animator titleAnimator = clipAnimator.invoke(b.titleTextView);
        final Animator descriptionAnimator = clipAnimator.invoke(b.descriptionTextView);
        // Only the description animator carries the end listener, so the follow-up work is tied to
        // its completion alone, even though both animators start together.
        descriptionAnimator.addListener(new IntroAnimatorListener(6, this));
        titleAnimator.start();
        descriptionAnimator.start();
    }

    @Override
    public final void onPositionChanged(final int position) {
        ((GenderIntroBinding) binding).root.post(new PositionRunnable(position, 5, this));
    }

    @Override
    public final void onCreate() {
        final GenderIntroBinding b = (GenderIntroBinding) binding;
        final ConstraintLayout root = b.root;
        final TypedWrapper insetsListener = new TypedWrapper(27, root);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        final ViewPropertyAnimator nextAnimator = b.nextButton.animate();
        addViewAnimator(nextAnimator);
        b.genderChipGroup.setOnCheckedStateChangeListener(new com.google.gson.internal.e_2(14, this));
        b.nextButton.setOnClickListener(new ClickListener(20, this));
    }

    @Override
    public final void hideViews() {
        final GenderIntroBinding b = (GenderIntroBinding) binding;
        b.titleTextView.setVisibility(View.INVISIBLE);
        b.descriptionTextView.setVisibility(View.INVISIBLE);
        b.nextButton.setVisibility(View.INVISIBLE);
        final ChipGroup chipGroup = b.genderChipGroup;
        final Iterator iterator = ViewGroupKt.iterator(chipGroup);
        while (iterator.hasNext()) {
            final View child = (View) iterator.next();
            child.setVisibility(View.INVISIBLE);
            // Resetting each chip's translationY to 0 clears any offset left by earlier motion, so
            // the chips start from their laid-out positions next time.
            child.setTranslationY(0);
        }
    }

    @Override
    public final void showViews() {
        final GenderIntroBinding b = (GenderIntroBinding) binding;
        // Clearing any clip bounds left on the texts makes them draw in full when they are shown.
        b.titleTextView.setClipBounds(null);
        b.titleTextView.setVisibility(View.VISIBLE);
        b.descriptionTextView.setClipBounds(null);
        b.descriptionTextView.setVisibility(View.VISIBLE);

        final ChipGroup chipGroup = b.genderChipGroup;
        final Iterator iterator = ViewGroupKt.iterator(chipGroup);
        while (iterator.hasNext()) {
            final View child = (View) iterator.next();
            // Each chip is made clickable as well as visible, so the group accepts a choice once
            // it is shown.
            child.setClickable(true);
            child.setVisibility(View.VISIBLE);
        }
        // Returning early keeps the next button hidden until a gender has been chosen.
        if (b.genderChipGroup.getCheckedChipIds().isEmpty()) return;
        b.nextButton.setTranslationY(0);
        b.nextButton.setVisibility(View.VISIBLE);
        b.nextButton.startPulsing();
    }

    @Override
    public final void stopPulsing() {
        ((GenderIntroBinding) binding).nextButton.stopPulsing();
    }
}
