package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;

/**
 * Alias of androidx.core's NotificationChannelCompat / NotificationManagerCompat channel calls
 * under the names the app writes. A setter the app calls without a value applies the value that
 * NotificationChannelCompat.Builder leaves by default.
 */
public final class NotificationChannelHelper {
    private static final String OLD_DEFAULT_CHANNEL_ID = "new_default_channel";

    private NotificationChannelHelper() {
    }

    /**
     * Calls the platform with no version check, unlike NotificationManagerCompat, which returns
     * null here before API 26.
     */
    public static NotificationChannel getNotificationChannel(NotificationManager manager, String id) {
        return manager.getNotificationChannel(id);
    }

    /**
     * Always deletes one fixed channel id, unlike NotificationManagerCompat, which deletes the id
     * it is given.
     */
    public static void deleteNotificationChannel(NotificationManager manager) {
        manager.deleteNotificationChannel(OLD_DEFAULT_CHANNEL_ID);
    }

    public static NotificationChannel newNotificationChannel(int importance, String id, CharSequence name) {
        return new NotificationChannel(id, name, importance);
    }

    public static void setDescription(NotificationChannel channel) {
        channel.setDescription(null);
    }

    public static void setGroup(NotificationChannel channel) {
        channel.setGroup(null);
    }

    public static void setShowBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void setSound(NotificationChannel channel, Uri sound, AudioAttributes attributes) {
        channel.setSound(sound, attributes);
    }

    public static void enableLights(NotificationChannel channel, boolean enable) {
        channel.enableLights(enable);
    }

    public static void setLightColor(NotificationChannel channel) {
        channel.setLightColor(0);
    }

    public static void setVibrationPattern(NotificationChannel channel) {
        channel.setVibrationPattern(null);
    }

    public static void enableVibration(NotificationChannel channel, boolean enable) {
        channel.enableVibration(enable);
    }

    public static void createNotificationChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
