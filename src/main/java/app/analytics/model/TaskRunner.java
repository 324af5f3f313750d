/*
 * A Runnable that passes its stored long to a target chosen by mode: mode 0 hands it to a
 * ValueTarget, mode 1 to the target of a handle's owner, and any other mode to a Scheduler's
 * onTime.
 */
package app.analytics.model;

public final class TaskRunner implements Runnable {
    public final int mode;
    public final long argument;
    public final Object target;

    public TaskRunner(Object clickListener, long avatarSize, int mode) {
        this.mode = mode;
        this.argument = avatarSize;
        this.target = clickListener;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((ValueTarget) this.target).applyValue(this.argument);
                return;
            case 1:
                PendingHandle handle = (PendingHandle) this.target;
                ((HandleOwner) handle.owner).getTarget().update(this.argument);
                // Clears the handle's pending task once the update has run.
                handle.pendingTask = null;
                return;
            default:
                ((scheduling.Scheduler) this.target).onTime(this.argument);
                return;
        }
    }
}
