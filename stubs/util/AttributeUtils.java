package util;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/** Obfuscated alias of Material's color helpers; the short names hand on to {@link MaterialColors}. */
public final class AttributeUtils {
    private AttributeUtils() {
    }

    public static int resolveColor(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }

    /** The overlay color at the given alpha over the background color. */
    public static int layer(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
