package tasks;

/** Stand-in for Play services' task completion source (not served here). */
public final class TaskSignal {
    public final PendingTask task = new PendingTask();

    public void complete(Object result) {
        // A second call overwrites the result; Play services' completion source throws instead.
        task.complete(result);
    }
}
