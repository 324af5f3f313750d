package compat;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Alias of androidx.core's NotificationManagerCompat under the name the app writes; every call is
 * handed on to the library.
 */
public final class NotificationsEnabledChecker {
    private final NotificationManagerCompat compat;
    public final NotificationManager notificationManager;

    public NotificationsEnabledChecker(Context context) {
        this.compat = NotificationManagerCompat.from(context);
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean areNotificationsEnabled() {
        return compat.areNotificationsEnabled();
    }

    @SuppressWarnings("MissingPermission")
    public void notify(String tag, int id, Notification notification) {
        compat.notify(tag, id, notification);
    }
}
