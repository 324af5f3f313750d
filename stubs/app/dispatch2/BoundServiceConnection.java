package app.dispatch2;

import android.content.Context;
import android.content.Intent;

import tasks.TaskHandle;

/**
 * Stand-in for Firebase Messaging's connection to the app's messaging service (not served here):
 * each intent is handed to the service in the app's package, and the task completes once it is
 * handed on (with the failure when the service cannot be started).
 */
public final class BoundServiceConnection {
    private final Context context;

    public BoundServiceConnection(Context context) {
        this.context = context.getApplicationContext();
    }

    public TaskHandle sendIntent(Intent intent) {
        TaskHandle task = new TaskHandle();
        try {
            Intent service = new Intent(intent).setPackage(context.getPackageName());
            context.startService(service);
            // The task completes as soon as the service is started, unlike Firebase Messaging,
            // which binds and waits until the intent is handled.
            task.setResult(null);
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }
}
