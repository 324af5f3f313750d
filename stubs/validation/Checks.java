package validation;

import android.text.TextUtils;

/** Stand-in for Play services' argument checks (not served here). */
public final class Checks {
    public static String requireNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
