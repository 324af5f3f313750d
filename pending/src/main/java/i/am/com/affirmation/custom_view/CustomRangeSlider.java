package i.am.com.affirmation.custom_view;

import W4.j_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import g5.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A range slider that takes its starting values from an array resource. It draws a fixed drawable
 * as the thumb, tinted from the thumb tint list.
 */
public final class CustomRangeSlider extends g_2 {
    public final Drawable thumbDrawable;

    public CustomRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] styleableAttrs = G4.a_2.D;
        int[] textAppearanceIndices = {};
        j_2.a(context, attrs, 2130969730, 2132083967);
        j_2.b(context, attrs, styleableAttrs, 2130969730, 2132083967, textAppearanceIndices);
        TypedArray attributes = context.obtainStyledAttributes(attrs, styleableAttrs, 2130969730, 2132083967);
        // Index 1 names a typed array of floats, and any entry that is not a float reads as -1.0.
        // An empty array passes an empty list to setValues.
        if (attributes.hasValue(1)) {
            int valuesResourceId = attributes.getResourceId(1, 0);
            TypedArray valuesArray = attributes.getResources().obtainTypedArray(valuesResourceId);
            List<Float> values = new ArrayList<>();
            for (Object obj = 0; ((Integer)obj).intValue() < valuesArray.length(); obj = (Object)(((Integer)obj).intValue() + 1)) {
                values.add(Float.valueOf(valuesArray.getFloat(((Integer)obj).intValue(), -1.0f)));
            }
            setValues(values);
        }
        this.Z0 = attributes.getDimension(0, 0.0f);
        attributes.recycle();
        // The drawable can be null, so every later step checks for that.
        thumbDrawable = getContext().getDrawable(2131231040);
        if (thumbDrawable != null) {
            thumbDrawable.setState(getDrawableState());
        }
        if (thumbDrawable != null) {
            Drawable drawable = thumbDrawable;
            ColorStateList thumbTintList = getThumbTintList();
            // When no state in the tint list matches, the fallback -1 is opaque white.
            drawable.setTint(thumbTintList.getColorForState(getDrawableState(), -1));
        }
        if (thumbDrawable != null) {
            setCustomThumbDrawable(thumbDrawable);
        }
        if (thumbDrawable != null) {
            Drawable drawable = thumbDrawable;
            int intrinsicWidth = drawable.getIntrinsicWidth();
            // A drawable with no intrinsic size reports -1. Non-positive widths are skipped and
            // leave the gap unchanged.
            Integer num = intrinsicWidth > 0 ? intrinsicWidth : null;
            if (num != null) {
                int value = num.intValue();
                // The gap grows by an amount taken from half the thumb width, plus 2dp, so the
                // track stops short of the wider custom thumb. A 48px thumb gives 24.0 before
                // conversion.
                int thumbSize = M5.a_2.M(value / 2.0f);
                Integer num2 = null;
                if (thumbSize >= 0) {
                    num2 = thumbSize;
                }
                int thumbTrackGapSize = getThumbTrackGapSize() + android.support.v4.media.session.b_2.j(num2);
                int thumbTrackGapSize1 = M5.a_2.M(TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics()));
                setThumbTrackGapSize(thumbTrackGapSize1 + thumbTrackGapSize);
            }
        }
    }

    /**
     * The base constructor can trigger this before thumbDrawable is assigned, so the null check is
     * required. It keeps the thumb's state and tint in step with pressed, focused and similar
     * states.
     */
    @Override
    public final void drawableStateChanged() {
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

    /**
     * Like drawableStateChanged, this can run during base construction, while the field is still
     * null.
     */
    @Override
    public void setThumbTintList(ColorStateList thumbColor) {
        super.setThumbTintList(thumbColor);
        Drawable drawable = thumbDrawable;
        if (drawable != null) {
            drawable.setTint(thumbColor.getColorForState(getDrawableState(), -1));
        }
    }
}
