package app.dispatch;

import tasks.TaskContinuation;
import tasks.TaskHandle;

/**
 * Stand-in for Firebase Messaging's delivery continuations (not served here): once the intent is
 * handed to the service, the delivery counts as done, with result code -1.
 */
public final class FixedResult implements TaskContinuation {
    public final int kind;

    public FixedResult(int kind) {
        this.kind = kind;
    }

    @Override
    public Object recoverTask(TaskHandle task) {
        return -1;
    }
}
