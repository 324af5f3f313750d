/*
 * A Material range slider that reads two of RangeSlider's own attributes itself, taking its
 * starting values from an array resource and its minimum separation from a dimension. It then
 * swaps in a custom thumb drawable. The constructor, drawableStateChanged and setThumbTintList
 * each keep that drawable's state and tint in step with the slider. The gap between thumb and
 * track is widened by half the drawable's width plus 2dp.
 */
package i.am.com.affirmation.custom_view;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.slider.RangeSlider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

public final class CustomRangeSlider extends RangeSlider {
    public final Drawable thumbDrawable;

    public CustomRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] styleableAttrs = com.google.android.material.R.styleable.RangeSlider;
        int[] textAppearanceIndices = {};
        // The theme checks run before the attributes are read.
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, attrs, styleableAttrs, 2130969730, 2132083967, textAppearanceIndices);
        // Index 1 holds a reference to an array resource; each entry becomes one starting thumb
        // value, and any entry that can't be read as a float becomes -1.
        if (attributes.hasValue(1)) {
            int valuesResourceId = attributes.getResourceId(1, 0);
            TypedArray valuesArray = attributes.getResources().obtainTypedArray(valuesResourceId);
            List<Float> values = new ArrayList<>();
            for (Object obj = 0; ((Integer)obj).intValue() < valuesArray.length(); obj = (Object)(((Integer)obj).intValue() + 1)) {
                values.add(Float.valueOf(valuesArray.getFloat(((Integer)obj).intValue(), -1.0f)));
            }
            setValues(values);
        }
        // Index 0 is read as a dimension in pixels, and is 0 when absent.
        setMinSeparation(attributes.getDimension(0, 0.0f));
        attributes.recycle();
        // The drawable may be null, and every step below checks for that.
        thumbDrawable = getContext().getDrawable(2131231040);
        if (thumbDrawable != null) {
            thumbDrawable.setState(getDrawableState());
        }
        if (thumbDrawable != null) {
            Drawable drawable = thumbDrawable;
            ColorStateList thumbTintList = getThumbTintList();
            // A state that the tint list doesn't cover falls back to -1, which is opaque white.
            drawable.setTint(thumbTintList.getColorForState(getDrawableState(), -1));
        }
        if (thumbDrawable != null) {
            setCustomThumbDrawable(thumbDrawable);
        }
        if (thumbDrawable != null) {
            Drawable drawable = thumbDrawable;
            int intrinsicWidth = drawable.getIntrinsicWidth();
            Integer num = intrinsicWidth > 0 ? intrinsicWidth : null;
            if (num != null) {
                int value = num.intValue();
                // Example: a 24px-wide drawable gives a half width of 12, and at density 3.0 the
                // extra 2dp is 6px, so an existing gap of 4 becomes 4 + 12 + 6 = 22.
                int thumbSize = kotlin.math.MathKt.roundToInt(value / 2.0f);
                Integer num2 = null;
                if (thumbSize >= 0) {
                    num2 = thumbSize;
                }
                int thumbTrackGapSize = getThumbTrackGapSize() + (num2 != null ? num2 : 0);
                int thumbTrackGapSize1 = kotlin.math.MathKt.roundToInt(TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics()));
                setThumbTrackGapSize(thumbTrackGapSize1 + thumbTrackGapSize);
            }
        }
    }

    @Override
    public final void drawableStateChanged() {
        // super runs first so that getDrawableState already returns the new state.
        super.drawableStateChanged();
        Drawable drawable = thumbDrawable;
        if (drawable != null) {
            drawable.setState(getDrawableState());
        }
        if (drawable != null) {
            ColorStateList thumbColor = getThumbTintList();
            drawable.setTint(thumbColor.getColorForState(getDrawableState(), -1));
        }
    }

    @Override
    public void setThumbTintList(ColorStateList thumbColor) {
        super.setThumbTintList(thumbColor);
        Drawable drawable = thumbDrawable;
        // While the superclass constructor runs, thumbDrawable is still null, so a call arriving
        // then only sets the slider's own tint.
        if (drawable != null) {
            drawable.setTint(thumbColor.getColorForState(getDrawableState(), -1));
        }
    }
}
