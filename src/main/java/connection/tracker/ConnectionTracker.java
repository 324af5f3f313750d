/*
 * Routes service binds and unbinds through one shared tracker, which keeps each plain
 * ServiceConnection in a concurrent map while its bind is live. bindService hands the context's
 * class name to bindInternal. bindInternal refuses components whose package is flagged stopped. It
 * then either binds a ServiceConnectionGuard directly, or records the connection first and drops
 * the record if the bind returns false or throws. unbindService unbinds the recorded connection
 * and removes its entry, and swallows the exceptions a stale unbind can raise.
 */
package connection.tracker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import common.Checks;
import common.ServiceConnectionGuard;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import packages.PackageLookup;

public final class ConnectionTracker {

    public static final Object lock = new Object();
    /**
     * Volatile so a thread that reads it outside the lock in getInstance sees a fully built
     * tracker.
     */
    public static volatile ConnectionTracker instance;

    /**
     * Each key maps to itself, as putIfAbsent stores it in bindInternal; containsKey is how
     * unbindService tells a recorded connection from one it never tracked.
     */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connections =
            new ConcurrentHashMap<>();

    /**
     * Double-checked locking: the outer test skips the lock once the tracker exists, and the inner
     * test stops two threads that both saw null from each creating one.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }

        Checks.checkNotNull(instance);
        return instance;
    }

    public final boolean bindService(
            Context context,
            Intent serviceIntent,
            ServiceConnection connection,
            int flags
    ) {
        return bindInternal(context, context.getClass().getName(), serviceIntent, connection, flags, null);
    }

    public final void unbindService(
            Context context,
            ServiceConnection connection
    ) {
        // Guards are never put in the map, so they, like unrecorded connections, go straight to
        // the platform unbind.
        if (connection instanceof ServiceConnectionGuard || !connections.containsKey(connection)) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                // Ignored: the connection may already be gone.
            }
        } else {
            try {
                ServiceConnection conn = connections.get(connection);
                context.unbindService(conn);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                // Ignored: the connection may already be gone.
            } finally {
                // Removal sits in finally so the entry goes even when the platform unbind throws.
                connections.remove(connection);
            }
        }
    }

    public final boolean bindInternal(
            Context context,
            String concreteContextName,
            Intent serviceIntent,
            ServiceConnection connection,
            int flags,
            Executor executor
    ) {
        ComponentName serviceComponentName = serviceIntent.getComponent();
        if (serviceComponentName != null && isInStoppedState(context, serviceComponentName)) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            return false;
        }

        if (connection instanceof ServiceConnectionGuard) {
            if (executor == null) {
                executor = null;
            }
            return bindServiceWithFlags(context, serviceIntent, flags, executor, connection);
        } else {
            // The result is null on first use, or else the object already stored under an equal
            // key; the warning fires only when that stored object is a different instance that
            // equals this one.
            ServiceConnection tracked = connections.putIfAbsent(connection, connection);
            if (tracked != null && connection != tracked) {
                Log.w("ConnectionTracker",
                        String.format(
                                "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                                connection, concreteContextName, serviceIntent.getAction()
                        )
                );
            }

            boolean bound = false;

            if (executor == null) {
                executor = null;
            }

            try {
                bound = bindServiceWithFlags(context, serviceIntent, flags, executor, connection);
            } finally {
                // A false result or an exception drops the record just made, so a later
                // unbindService takes the direct path for this connection.
                if (!bound) {
                    connections.remove(connection, connection);
                }
            }
            return bound;
        }
    }

    private boolean bindServiceWithFlags(
            Context context,
            Intent intent,
            int flags,
            Executor executor,
            ServiceConnection connection
    ) {
        // The executor overload exists only from API 29, so older devices and calls without an
        // executor use the three-argument bind.
        if (Build.VERSION.SDK_INT < 29 || executor == null) {
            return context.bindService(intent, connection, flags);
        } else {
            return context.bindService(intent, flags, executor, connection);
        }
    }

    /**
     * A package that cannot be found counts as not stopped, so the bind is still attempted and
     * left to the platform.
     */
    private boolean isInStoppedState(Context context, ComponentName componentName) {
        String packageName = componentName.getPackageName();
        "com.google.android.gms".equals(packageName);
        try {
            // 2097152 is ApplicationInfo.FLAG_STOPPED
            return (PackageLookup.forContext(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
