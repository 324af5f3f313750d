package I;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;

/** Obfuscated alias of the API 26 notification-channel calls (as compat.NotificationChannelHelper under its other name). */
public final class l_2 {
    private l_2() {
    }

    public static NotificationChannel b(int importance, String id, CharSequence name) {
        return new NotificationChannel(id, name, importance);
    }

    /**
     * Unlike AndroidX's helpers, these setters take no value: description, group and vibration
     * pattern are fixed null, badge true, light color 0.
     */
    public static void i(NotificationChannel channel) {
        channel.setDescription(null);
    }

    public static void j(NotificationChannel channel) {
        channel.setGroup(null);
    }

    public static void o(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void p(NotificationChannel channel, Uri sound, AudioAttributes attributes) {
        channel.setSound(sound, attributes);
    }

    public static void e(NotificationChannel channel, boolean enable) {
        channel.enableLights(enable);
    }

    public static void l(NotificationChannel channel) {
        channel.setLightColor(0);
    }

    public static void r(NotificationChannel channel) {
        channel.setVibrationPattern(null);
    }

    public static void f(NotificationChannel channel, boolean enable) {
        channel.enableVibration(enable);
    }

    public static void c(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
