package compat;

/**
 * Alias of androidx.core's NotificationCompat.BigTextStyle under the name the app writes; the
 * NotificationBuilder hands the text on to the library style.
 */
public final class ExpandedTextStyle {
    public CharSequence bigText;

    public ExpandedTextStyle(int kind) {
    }
}
