package app.dispatch2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Firebase Messaging's wakeful intent helper (not served here): the service is started
 * or the intent sent without holding a wake lock, since no device sleeps here.
 */
public final class WakefulIntents {
    private WakefulIntents() {
    }

    public static ComponentName startWakefulService(Context context, Intent intent) {
        return context.startService(intent);
    }

    public static void sendWakefulServiceIntent(Context context, BoundServiceConnection connection, Intent intent) {
        connection.sendIntent(intent);
    }
}
