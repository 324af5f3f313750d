/*
 * Animates a menu button's drawer icon between closed and open and keeps a set of companion
 * buttons that start hidden. The constructor hides each companion button, gives the main button
 * the icon and a click listener, and works out a per-button scale step. animateOpen skips requests
 * that the current state already satisfies; otherwise it cancels any running animator and drives
 * the icon's progress toward 1 (open) or 0 (closed), leaving per-frame updates and end handling to
 * the attached listeners.
 */
package app.affirmation.callbacks;

import collections.CollectionSizes;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;

import i.am.com.affirmation.drawables.DrawerCloseDrawable;
import i.am.com.affirmation.ui.fragment.affirmations.CloseAnimator$State;

import app.animation.AnimationUpdateListener;
import app.insets.ClickListener;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class ButtonCloseAnimator {

	public final DrawerCloseDrawable icon;
	/**
	 * Views are held weakly, so every use re-reads the reference and skips the step when the view
	 * has been collected.
	 */
	public final WeakReference<MaterialButton> buttonRef;
	public final AnticipateOvershootInterpolator interpolator;
	public final float stepScale;
	public final ArrayList<WeakReference<Button>> buttonRefs;
	public CloseAnimator$State state;
	public ValueAnimator currentAnimator;
	/**
	 * Animation length in milliseconds, 400 by default.
	 */
	public long duration;

	public ButtonCloseAnimator(MaterialButton button, DrawerCloseDrawable icon, ArrayList<Button> buttons) {
		this.buttonRef = new WeakReference<>(button);
		// Presized to the input list's size, with 10 as the fallback capacity.
		this.buttonRefs = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(buttons, 10));

		for (Button b : buttons) {
			buttonRefs.add(new WeakReference<>(b));
		}

		this.icon = icon;
		this.interpolator = new AnticipateOvershootInterpolator();
		// Starts closed, matching the hidden companion buttons set up below.
		this.state = CloseAnimator$State.CLOSE;
		this.duration = 400L;
		// Scale step per button, rounded up to six decimals; 1 when there are fewer than two buttons
		this.stepScale = this.buttonRefs.size() >= 2
				? ButtonCloseAnimator.roundUpToSix(this, this.buttonRefs.size() % 2 == 0
					? (float) 1 / (this.buttonRefs.size() / 2 + 1) + ((float) 1 / (this.buttonRefs.size() / 2 + 1)) / (this.buttonRefs.size() % 2 == 0 ? this.buttonRefs.size() + 1 : this.buttonRefs.size())
					: (float) 1 / (this.buttonRefs.size() / 2 + 1))
				: 1.0f;

		// Each companion starts gone, at zero scale and fully transparent, so opening can grow and
		// fade it in.
		for (final WeakReference<Button> buttonRef : this.buttonRefs) {
			View maybeButton;

			maybeButton = buttonRef.get();
			if (maybeButton != null) {
				maybeButton.setVisibility(View.GONE);
			}

			maybeButton = buttonRef.get();
			if (maybeButton != null) {
				maybeButton.setScaleX(0.0f);
			}

			maybeButton = buttonRef.get();
			if (maybeButton != null) {
				maybeButton.setScaleY(0.0f);
			}

			maybeButton = buttonRef.get();
			if (maybeButton != null) {
				maybeButton.setAlpha(0.0f);
			}
		}

		MaterialButton switchBtn;
		switchBtn = buttonRef.get();
		if (switchBtn != null) {
			switchBtn.setIcon(icon);
		}

		switchBtn = buttonRef.get();
		if (switchBtn != null) {
			switchBtn.setOnClickListener(new ClickListener(8, this));
		}
	}

	/**
	 * Rounds the float's decimal string form away from zero at six places, so 0.6666667 becomes
	 * 0.666667 and 0.5 stays 0.5.
	 */
	public static float roundUpToSix(ButtonCloseAnimator buttonCloseAnimator, float f) {
		return new BigDecimal(String.valueOf(f)).setScale(6, RoundingMode.UP).floatValue();
	}

	/** The menu button's click: opens when closed or closing, else closes. */
	public final void animate(boolean open) {
		animateOpen(open);
	}

	public final void animateOpen(boolean open) {
		boolean stateChecker;
		// The request is ignored when it matches a settled state, or an opening or closing
		// animator that has started; an unknown state throws.
		switch (state) {
			case OPENING:
				stateChecker = open && currentAnimator != null && currentAnimator.isStarted();
				break;
			case OPEN:
				stateChecker = open;
				break;
			case CLOSING:
				stateChecker = !open && currentAnimator != null && currentAnimator.isStarted();
				break;
			case CLOSE:
				stateChecker = !open;
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		if (stateChecker) {
			return;
		}

		if (currentAnimator != null) {
			// Cancelling first stops two animators from driving the icon's progress at once.
			currentAnimator.cancel();
		}

		// Starting from the icon's current progress lets a reversal mid-animation continue from
		// where the icon is, not jump to an end.
		currentAnimator = ValueAnimator.ofFloat(icon.progress, open ? 1.0f : 0.0f);

		if (currentAnimator != null) {
			currentAnimator.setInterpolator(new OvershootInterpolator());
		}

		if (currentAnimator != null) {
			currentAnimator.setDuration(duration);
		}

		if (currentAnimator != null) {
			currentAnimator.addUpdateListener(new AnimationUpdateListener(1, this));
		}

		if (currentAnimator != null) {
			currentAnimator.addListener(new CloseAnimatorListener(this, open, 1));
		}

		if (currentAnimator != null) {
			currentAnimator.addListener(new CloseAnimatorListener(this, open, 0));
		}

		if (currentAnimator != null) {
			currentAnimator.addListener(new ClipAnimatorListener(0, this));
		}

		if (currentAnimator != null) {
			currentAnimator.start();
		}
	}
};
