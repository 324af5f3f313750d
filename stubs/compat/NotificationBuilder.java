package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Alias of androidx.core's NotificationCompat.Builder under the name the app writes: the app sets
 * the fields, build() hands them on to the library builder.
 */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    /**
     * Only tickerText and icon are read from this; NotificationCompat.Builder applies all fields
     * of its own notification.
     */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int color;
    public int priority;
    private ExpandedTextStyle style;
    private int flags;
    private int defaults;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setStyle(ExpandedTextStyle style) {
        this.style = style;
    }

    public void setFlag(int mask, boolean value) {
        flags = value ? flags | mask : flags & ~mask;
    }

    public void setDefaults(int defaults) {
        this.defaults = defaults;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setTicker(notification.tickerText)
                .setSmallIcon(notification.icon)
                .setColor(color)
                .setPriority(priority)
                .setDefaults(defaults);
        if (style != null) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(style.bigText));
        }
        Notification built = builder.build();
        // ORed in after building, so setFlag with false cannot clear a bit the library set, unlike
        // NotificationCompat.Builder.
        built.flags |= flags;
        return built;
    }
}
