package compat;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Obfuscated alias of {@link TypedValue#applyDimension}. */
public final class CompatUtils {
    private CompatUtils() {
    }

    public static float applyDimension(int unit, float value, DisplayMetrics metrics) {
        return TypedValue.applyDimension(unit, value, metrics);
    }
}
