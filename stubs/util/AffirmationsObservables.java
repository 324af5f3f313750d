package util;

import android.util.Pair;

/**
 * Stand-in for the mobile ads SDK's event reporter (the SDK is not served here): no reporting.
 * Also Play services' task helpers under the same merged name: a finished task, and a task that
 * runs a callable on an executor.
 */
public final class AffirmationsObservables {
    public static void reportEvent(Object eventContext, String action, Pair... params) {
    }

    public static tasks.TaskHandle forResult(Object result) {
        return tasks.TaskHandle.forResult(result);
    }

    public static tasks.TaskHandle call(java.util.concurrent.Executor executor, java.util.concurrent.Callable callable) {
        tasks.TaskHandle task = new tasks.TaskHandle();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
