package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' task (not served here): it completes once with a result or an
 * exception, and continuations run on their executor once it has completed.
 */
public final class TaskHandle {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static TaskHandle forResult(Object result) {
        TaskHandle task = new TaskHandle();
        task.setResult(result);
        return task;
    }

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    private void finish(Object result, Exception exception) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : run) {
            runnable.run();
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    private void whenComplete(Executor executor, Runnable runnable) {
        Runnable onExecutor = () -> executor.execute(runnable);
        synchronized (this) {
            if (!complete) {
                pending.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    /** The next task completes with the continuation's value. */
    public TaskHandle continueWith(Executor executor, TaskContinuation continuation) {
        TaskHandle next = new TaskHandle();
        whenComplete(executor, () -> {
            try {
                next.setResult(continuation.recoverTask(this));
            } catch (Exception e) {
                // Kept as thrown, so rethrowing getResult's wrapper fails the next task with that
                // wrapper; Play services' tasks unwrap theirs to its cause.
                next.setException(e);
            }
        });
        return next;
    }

    /** The next task completes as the task that the continuation returns. */
    public TaskHandle continueWithTask(Executor executor, TaskContinuation continuation) {
        TaskHandle next = new TaskHandle();
        whenComplete(executor, () -> {
            try {
                TaskHandle inner = (TaskHandle) continuation.recoverTask(this);
                inner.whenComplete(Runnable::run, () -> {
                    // There is no canceled state, so the next task only succeeds or fails; Play
                    // services cancels it when the inner task is canceled.
                    if (inner.getException() != null) {
                        next.setException(inner.getException());
                    } else {
                        next.setResult(inner.getResult());
                    }
                });
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }
}
