package I;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Obfuscated alias of {@link NotificationManagerCompat}: a() tells whether notifications are enabled, b posts one; field b is the platform manager. */
public final class A_2 {
    private final NotificationManagerCompat compat;
    public final NotificationManager b;

    public A_2(Context context) {
        this.compat = NotificationManagerCompat.from(context);
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean a() {
        return compat.areNotificationsEnabled();
    }

    public void b(String tag, int id, Notification notification) {
        compat.notify(tag, id, notification);
    }
}
