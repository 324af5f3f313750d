/*
 * Makes a MaterialButton as wide as its text: onMeasure rebuilds the width spec from the compound
 * padding plus the rounded text width, caps it at the parent's offered size, and keeps the
 * original mode and height spec.
 */
package i.am.com.affirmation.custom_view.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryChip extends MaterialButton {
    public CategoryChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int measuredWidth = getCompoundPaddingLeft() + getCompoundPaddingRight();
        measuredWidth += MathKt.roundToInt(getPaint().measureText(getText().toString()));
        // Example: padding 16+16 and a text width of 57.6 px give 32+58 = 90; if the parent offers
        // 80, the width becomes 80.
        measuredWidth = Math.min(measuredWidth, parentWidth);
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.getMode(widthMeasureSpec)),
            heightMeasureSpec
        );
    }
}
