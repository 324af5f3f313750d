package app.dispatch2;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;

/**
 * Stand-in for Firebase Messaging's service starter (not served here): the queue of intents
 * waiting for the messaging service, the resolved service class name, and whether the app may
 * hold a wake lock.
 */
public final class MessagingServiceStarter {
    private static MessagingServiceStarter instance;

    public final Object intentQueue = new ArrayDeque<Object>();
    public Object serviceClassName;

    public static synchronized MessagingServiceStarter getInstance() {
        if (instance == null) {
            instance = new MessagingServiceStarter();
        }
        return instance;
    }

    public boolean hasWakeLockPermission(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
    }
}
