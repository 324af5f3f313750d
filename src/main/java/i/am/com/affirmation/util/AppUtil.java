/*
 * Static helpers over Android's resource formatting: the quantity picks the plural form by the
 * current locale's rules, and formatArgs fill the placeholders.
 */
package i.am.com.affirmation.util;

import android.content.Context;

/**
 * Formatted strings of the app's resources (the paywall's price and trial texts).
 */
public final class AppUtil {
    private AppUtil() {
    }

    /** The quantity string resId for quantity, formatted with formatArgs. */
    public static String formatPlural(Context context, int resId, int quantity, Object... formatArgs) {
        // quantity only chooses the form and is not substituted by itself; in English, quantity 3
        // with formatArgs 3 gives the other form, filled with 3.
        return context.getResources().getQuantityString(resId, quantity, formatArgs);
    }

    /** The string resId formatted with formatArgs. */
    public static String formatString(Context context, int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }
}
