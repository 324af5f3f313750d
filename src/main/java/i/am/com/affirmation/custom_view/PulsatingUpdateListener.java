/*
 * Drives each frame of the pulse by reading the animator's current value and ignoring anything
 * that isn't a finite Float. It caps the value at 1.5 and uses it to size and fade the helper's
 * two shape drawables. The second drawable runs half a unit behind the first, so the two are
 * staggered.
 */
package i.am.com.affirmation.custom_view;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import kotlin.ranges.RangesKt;

public final class PulsatingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PulsatingHelper helper;
    public final PulsatingButton button;

    public PulsatingUpdateListener(PulsatingHelper pulsatingHelper, PulsatingButton pulsatingButton) {
        this.helper = pulsatingHelper;
        this.button = pulsatingButton;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PulsatingHelper pulsatingHelper = this.helper;
        PulsatingButton pulsatingButton = this.button;
        Object object = valueAnimator.getAnimatedValue();
        Float animatedValue = object instanceof Float ? (Float) object : null;
        if (animatedValue != null) {
            float value = animatedValue.floatValue();
            Float finiteValue = null;
            if (!Float.isInfinite(value) && !Float.isNaN(value)) {
                finiteValue = animatedValue;
            }
            if (finiteValue != null) {
                // Example: 1.8 is capped to 1.5, so the first drawable uses 1.5 and the second
                // uses 1.0.
                float f = RangesKt.coerceAtMost(finiteValue.floatValue(), 1.5f);
                BoundsCalculator calculateBounds = new BoundsCalculator(pulsatingHelper);
                AlphaCalculator calculateAlpha = new AlphaCalculator(pulsatingButton, f);
                pulsatingHelper.getFirstDrawable().setBounds(calculateBounds.invoke(pulsatingHelper.shapeBounds, Float.valueOf(f)));
                pulsatingHelper.getSecondDrawable().setBounds(calculateBounds.invoke(pulsatingHelper.shapeBounds, Float.valueOf(f - 0.5f)));
                // Both drawables share the same progress but get different second arguments, 0.5
                // and 1.0.
                pulsatingHelper.getFirstDrawable().setAlpha(calculateAlpha.invoke(0.5f).intValue());
                pulsatingHelper.getSecondDrawable().setAlpha(calculateAlpha.invoke(1.0f).intValue());
                // Only one invalidate is issued per frame; the second drawable is invalidated only
                // when the first has empty bounds.
                if (!pulsatingHelper.getFirstDrawable().getBounds().isEmpty()) {
                    pulsatingHelper.getFirstDrawable().invalidateSelf();
                } else if (!pulsatingHelper.getSecondDrawable().getBounds().isEmpty()) {
                    pulsatingHelper.getSecondDrawable().invalidateSelf();
                }
            }
        }
    }
}
