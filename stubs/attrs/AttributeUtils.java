package attrs;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;

/**
 * Obfuscated alias of Material's colour helpers (MaterialColors): {@code resolveColor} reads a colour
 * theme attribute, or the default when the theme lacks it; {@code blend} mixes two colours by a ratio.
 */
public final class AttributeUtils {
    private AttributeUtils() {
    }

    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static int blend(float ratio, int from, int to) {
        return ColorUtils.blendARGB(from, to, ratio);
    }
}
