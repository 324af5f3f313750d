package taskutil;

import tasks.PendingTask;

/** Stand-in for Play services' task helpers (not served here). */
public final class TaskFactory {
    public static PendingTask completed(Object result) {
        PendingTask task = new PendingTask();
        task.complete(result);
        return task;
    }
}
