package I;

import android.app.AlarmManager;
import android.app.PendingIntent;

/** Obfuscated alias of the API 23 alarm calls that also fire while the device idles. */
public final class b_2 {
    private b_2() {
    }

    public static void f(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setAndAllowWhileIdle(type, triggerAtMillis, operation);
    }

    public static void g(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setExactAndAllowWhileIdle(type, triggerAtMillis, operation);
    }
}
