package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder;

import view.ViewCompatTags;
import view.ViewInsetsCompat;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import dispatch.DispatchRunnable;
import app.affirmation.callbacks.AnimatorEndListener;
import app.insets.ClickListener;

import binding.BindingBase;
import i.am.com.affirmation.domain.mvp.screen.intro.IntroPresenter;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.Item;

import java.util.WeakHashMap;

import databinding.ContentIntroBinding;

import insets.InsetsListener;

public final class ContentIntroViewHolder extends BaseIntroViewHolder {

    public ContentIntroViewHolder(final BindingBase binding, final IntroPresenter presenter, final Item item) {
        super(binding, presenter, item);
    }

    /**
     * The icon grows from zero to full size on both axes, starting 500 ms after start() and
     * lasting 1500 ms, so it reaches full size 2000 ms after start().
     */
    @Override
    public final void playEntryAnimation() {
        final ContentIntroBinding b = (ContentIntroBinding) binding;
        final ObjectAnimator scaleAnimator =
                ObjectAnimator.ofPropertyValuesHolder(b.iconView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0, 1),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0, 1));

        scaleAnimator.setStartDelay(500);
        scaleAnimator.setDuration(1500);
        scaleAnimator.addListener(new AnimatorEndListener(this, 1, scaleAnimator));
        // Both animators are registered with the holder, but only the icon animator is started
        // here.
        addAnimator(b.chipGroup.getChipsAnimator());
        addAnimator(scaleAnimator);
        scaleAnimator.start();

    }

    @Override
    public final void setupViews() {
        final ContentIntroBinding b = (ContentIntroBinding) binding;

        final ConstraintLayout root = b.root;
        final InsetsListener insetsListener = new InsetsListener(root);
        final WeakHashMap tags = ViewCompatTags.tagMap;
        ViewInsetsCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        final ViewPropertyAnimator nextAnimator = b.nextButton.animate();
        addViewAnimator(nextAnimator);
        b.chipGroup.setOnCheckedStateChangeListener(new ContentIntroViewHolder$onCreate$2(this));
        b.nextButton.setOnClickListener(new ClickListener(19, this));
    }

    /**
     * The position work is posted to the root view's message queue, so it runs later on the UI
     * thread rather than inside this call.
     */
    @Override
    public final void onPositionChanged(final int position) {
        ((ContentIntroBinding) binding).root.post(new DispatchRunnable(position, 4, this));
    }

    @Override
    public final void stopPulsing() {
        ((ContentIntroBinding) binding).nextButton.stopPulse();
    }

    /**
     * INVISIBLE keeps each view's layout space, so hiding does not shift the layout.
     */
    @Override
    public final void hideViews() {
        final ContentIntroBinding b = (ContentIntroBinding) binding;
        b.iconView.setVisibility(View.INVISIBLE);
        b.nextButton.setVisibility(View.INVISIBLE);
        b.chipGroup.hideChips();
    }

    @Override
    public final void showViews() {
        final ContentIntroBinding b = (ContentIntroBinding) binding;
        b.iconView.setVisibility(View.VISIBLE);
        b.chipGroup.showChips();
        // The next button appears and pulses only once at least one chip is checked.
        if (b.chipGroup.getCheckedChipIds().isEmpty()) return;
        // Translation is reset so the button shows at its laid-out position, not at an offset left
        // by an earlier animation.
        b.nextButton.setTranslationY(0);
        b.nextButton.setVisibility(View.VISIBLE);
        b.nextButton.startPulse();
    }
}
