/*
 * Delivers a messaging intent to the app's messaging service, either by starting the service
 * through BackgroundTask kind 0 or by binding to it through one shared BoundServiceConnection.
 * dispatch picks the route, bindService creates the connection lazily under the static lock, and
 * PurchaseQueryHandler falls back to binding when a start returns 402.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import app.dispatch.FixedResult;
import container.arraymap.CompactMap;
import exec.InlineExecutor;
import platform.VersionChecks;
import tasks.TaskHandle;
import util.AffirmationsObservables;

import java.util.concurrent.ExecutorService;

public final class IntentDispatcher {
    public static BoundServiceConnection instance;
    public static final Object lock;
    // With the ExecutorService constructor these hold the executor service and a map instead.
    public final Object context;
    public final Object executor;

    public IntentDispatcher(final ExecutorService executorService) {
        this.executor = new CompactMap(0);
        this.context = executorService;
    }

    /**
     * In the foreground case the result is -1 at once, without waiting for delivery. Otherwise the
     * send task is continued on an inline executor with FixedResult(3).
     */
    public static TaskHandle bindService(final Context context, final Intent intent, final boolean foreground) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        BoundServiceConnection connection;
        // The lock makes concurrent first callers share one connection, built from the first
        // caller's context.
        synchronized (lock) {
            if (IntentDispatcher.instance == null) {
                IntentDispatcher.instance = new BoundServiceConnection(context);
            }
            connection = IntentDispatcher.instance;
        }
        if (foreground) {
            if (MessagingServiceStarter.getInstance().hasWakeLockPermission(context)) {
                WakefulIntents.sendWakefulServiceIntent(context, connection, intent);
            }
            else {
                connection.sendIntent(intent);
            }
            return AffirmationsObservables.forResult(-1);
        }
        return connection.sendIntent(intent).continueWith(new InlineExecutor(0), new FixedResult(3));
    }

    /**
     * Decodes a base64 raw payload into a byte-array extra named rawData before delivery and
     * removes the encoded copy. On API 26+ with a target SDK of 26+, an intent without flag bit
     * 0x10000000 goes by binding; all others are started through BackgroundTask kind 0. context
     * and executor are cast to Context and InlineExecutor, so dispatch needs an instance from the
     * Context constructor.
     */
    public TaskHandle dispatch(final Intent intent) {
        final String stringExtra = intent.getStringExtra("gcm.rawData64");
        boolean highPriority = false;
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        final boolean atLeastO = VersionChecks.isAtLeastO();
        final Context appContext = (Context) this.context;
        final int n = atLeastO && appContext.getApplicationInfo().targetSdkVersion >= 26 ? 1 : 0;
        if ((intent.getFlags() & 0x10000000) != 0) {
            highPriority = true;
        }
        TaskHandle task;
        if (n != 0 && !highPriority) {
            task = bindService(appContext, intent, highPriority);
        }
        else {
            final InlineExecutor inlineExecutor = (InlineExecutor) this.executor;
            task = AffirmationsObservables.call(inlineExecutor, new BackgroundTask(appContext, 0, intent))
                    .continueWithTask(inlineExecutor, new PurchaseQueryHandler(appContext, intent, highPriority));
        }
        return task;
    }

    public IntentDispatcher(final Context context) {
        this.context = context;
        this.executor = new InlineExecutor(0);
    }

    static {
        lock = new Object();
    }
}
