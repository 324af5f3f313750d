/*
 * View holder shared by three intro pages, picked by kind: 0 is a single text page, 1 is a start
 * page with title, hint and start button, and any other value is a welcome page with welcome and
 * app name text. hideViews makes the page's views invisible, playEntryAnimation reveals text with
 * TextRevealAnimator and registers each animator with the holder, and showViews sets the final
 * visible state directly. Every method casts binding to the type that matches kind, so a binding
 * of another type throws ClassCastException.
 */
package intro;

import androidx.core.view.ViewCompat;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import animation.RevealFinishListener;
import animation.TextRevealAnimator;

import app.affirmation.callbacks.AnimatorEndListener;
import app.affirmation.callbacks.ClipAnimatorListener;
import app.insets.ClickListener;

import i.am.com.affirmation.databinding.IntroStartBinding;
import i.am.com.affirmation.databinding.IntroTextBinding;
import i.am.com.affirmation.databinding.IntroWelcomeBinding;

import edgetoedge.EdgeInsetsListener;

import kotlin.jvm.internal.Intrinsics;

import i.am.com.affirmation.domain.mvp.screen.intro.IntroPresenter;
import i.am.com.affirmation.ui.activity.intro.IntroActivity;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.Item;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.BaseIntroViewHolder;

import introview.IntroView;

import windowinsets.RootInsetsListener;

public final class IntroItemHolder extends BaseIntroViewHolder {
    /**
     * Fixed at construction; it must match the binding type passed to the constructor.
     */
    public final int kind;

    public IntroItemHolder(ViewBinding binding, IntroPresenter presenter, Item data, int kind) {
        super(binding, presenter, data);
        this.kind = kind;
    }

    /**
     * Applies the end state of the entry animation at once, without animating.
     */
    @Override
    public final void showViews() {
        switch (this.kind) {
            // After showing the text, asks the activity for a review. This needs getView to return
            // an IntroActivity, and nothing is asked when no view is attached.
            case 0:
                ((IntroTextBinding) this.binding).textView.setVisibility(0);
                IntroView activity = (IntroView) presenter.getView();
                if (activity != null) {
                    ((IntroActivity) activity).requestReview();
                    return;
                }
                return;
            case 1:
                ViewBinding viewBinding = this.binding;
                IntroStartBinding binding = (IntroStartBinding) viewBinding;
                View titleTextView = binding.titleTextView;
                Intrinsics.checkNotNullExpressionValue(titleTextView, "titleTextView");
                titleTextView.setVisibility(0);
                // Translation is reset to 0 so the hint ends at its laid-out position whatever
                // offset it had before.
                binding.hintTextView.setTranslationY(0.0f);
                View hintTextView = ((IntroStartBinding) viewBinding).hintTextView;
                Intrinsics.checkNotNullExpressionValue(hintTextView, "hintTextView");
                hintTextView.setVisibility(0);
                ((IntroStartBinding) viewBinding).startButton.setTranslationY(0.0f);
                View startButton = ((IntroStartBinding) viewBinding).startButton;
                Intrinsics.checkNotNullExpressionValue(startButton, "startButton");
                startButton.setVisibility(0);
                ((IntroStartBinding) viewBinding).startButton.startPulsing();
                return;
            default:
                ViewBinding viewBinding2 = this.binding;
                IntroWelcomeBinding binding2 = (IntroWelcomeBinding) viewBinding2;
                View welcomeTextView = binding2.welcomeTextView;
                Intrinsics.checkNotNullExpressionValue(welcomeTextView, "welcomeTextView");
                welcomeTextView.setVisibility(0);
                View appNameTextView2 = ((IntroWelcomeBinding) viewBinding2).appNameTextView;
                Intrinsics.checkNotNullExpressionValue(appNameTextView2, "appNameTextView");
                appNameTextView2.setVisibility(0);
                return;
        }
    }

    /**
     * Only the start page has a pulsing button; other kinds return without effect.
     */
    @Override
    public void stopPulsing() {
        switch (this.kind) {
            case 1:
                ((IntroStartBinding) this.binding).startButton.stopPulsing();
                return;
            default:
                return;
        }
    }

    @Override
    public final void hideViews() {
        switch (this.kind) {
            case 0:
                View textView = ((IntroTextBinding) this.binding).textView;
                Intrinsics.checkNotNullExpressionValue(textView, "textView");
                // Visibility 4 is INVISIBLE, which keeps each view's layout space so positions do
                // not shift when the views return to 0, VISIBLE.
                textView.setVisibility(4);
                return;
            case 1:
                ViewBinding viewBinding = this.binding;
                IntroStartBinding binding = (IntroStartBinding) viewBinding;
                View titleTextView = binding.titleTextView;
                Intrinsics.checkNotNullExpressionValue(titleTextView, "titleTextView");
                titleTextView.setVisibility(4);
                View hintTextView = ((IntroStartBinding) viewBinding).hintTextView;
                Intrinsics.checkNotNullExpressionValue(hintTextView, "hintTextView");
                hintTextView.setVisibility(4);
                View startButton = ((IntroStartBinding) viewBinding).startButton;
                Intrinsics.checkNotNullExpressionValue(startButton, "startButton");
                startButton.setVisibility(4);
                return;
            default:
                ViewBinding viewBinding2 = this.binding;
                IntroWelcomeBinding binding2 = (IntroWelcomeBinding) viewBinding2;
                View welcomeTextView = binding2.welcomeTextView;
                Intrinsics.checkNotNullExpressionValue(welcomeTextView, "welcomeTextView");
                welcomeTextView.setVisibility(4);
                View appNameTextView2 = ((IntroWelcomeBinding) viewBinding2).appNameTextView;
                Intrinsics.checkNotNullExpressionValue(appNameTextView2, "appNameTextView");
                appNameTextView2.setVisibility(4);
                return;
        }
    }

    @Override
    public final void playEntryAnimation() {
        switch (this.kind) {
            case 0:
                TextRevealAnimator animator = new TextRevealAnimator(((IntroTextBinding) this.binding).textView);
                addAnimator(animator);
                // The duration is set on the inner valueAnimator, while the start delay goes
                // through the TextRevealAnimator itself.
                animator.valueAnimator.setDuration(5000);
                animator.setStartDelay(500);
                // Both listeners are added before start so that no callback is missed; each is
                // built with its own integer selector.
                animator.addListener(new RevealFinishListener(animator, 1));
                animator.addListener(new ClipAnimatorListener(5, this));
                animator.start();
                return;
            case 1:
                IntroStartBinding binding = (IntroStartBinding) this.binding;
                TextRevealAnimator animator2 = new TextRevealAnimator(binding.titleTextView);
                animator2.valueAnimator.setDuration(5000);
                animator2.setStartDelay(500);
                animator2.addListener(new RevealFinishListener(animator2, 2));
                animator2.addListener(new ClipAnimatorListener(9, this));
                // The animate() objects for the hint and start button are only fetched and
                // registered here; this method sets no property on them.
                ViewPropertyAnimator animate = binding.hintTextView.animate();
                Intrinsics.checkNotNullExpressionValue(animate, "animate(...)");
                addViewAnimator(animate);
                ViewPropertyAnimator animate2 = binding.startButton.animate();
                Intrinsics.checkNotNullExpressionValue(animate2, "animate(...)");
                addViewAnimator(animate2);
                // The title animator is registered just before it starts, after the two view
                // animators.
                addAnimator(animator2);
                animator2.start();
                return;
            default:
                IntroWelcomeBinding binding2 = (IntroWelcomeBinding) this.binding;
                // animator3 for the welcome text gets no start delay and is not started here; it
                // is passed to the AnimatorEndListener on animator4.
                TextRevealAnimator animator3 = new TextRevealAnimator(binding2.welcomeTextView);
                addAnimator(animator3);
                animator3.valueAnimator.setDuration(5000);
                animator3.addListener(new RevealFinishListener(animator3, 3));
                TextRevealAnimator animator4 = new TextRevealAnimator(binding2.appNameTextView);
                addAnimator(animator4);
                animator4.valueAnimator.setDuration(5000);
                animator4.setStartDelay(500);
                // This listener holds both animators, which links the welcome reveal to the app
                // name reveal.
                animator4.addListener(new AnimatorEndListener(animator4, 2, animator3));
                animator4.addListener(new ClipAnimatorListener(11, this));
                // Only the app name animator is started directly; every animator started in this
                // method waits 500 ms and runs for 5000 ms.
                animator4.start();
                return;
        }
    }

    /**
     * Sets up insets handling and, for the start page only, the button click and link handling.
     */
    @Override
    public void onCreate() {
        // Kinds 0 and 1 attach a window insets listener to their root; the welcome page sets
        // nothing up.
        ViewBinding viewBinding = this.binding;
        switch (this.kind) {
            case 0:
                FrameLayout root = ((IntroTextBinding) viewBinding).root;
                RootInsetsListener insetsListener = new RootInsetsListener(root);
                ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
                return;
            case 1:
                IntroStartBinding binding = (IntroStartBinding) viewBinding;
                ConstraintLayout root2 = binding.root;
                EdgeInsetsListener insetsListener2 = new EdgeInsetsListener(root2);
                ViewCompat.setOnApplyWindowInsetsListener(root2, insetsListener2);
                binding.startButton.setOnClickListener(new ClickListener(21, this));
                // LinkMovementMethod lets links inside the hint text respond to taps.
                binding.hintTextView.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            default:
                return;
        }
    }
}
