package app.analytics.model;

/** Stand-in (the service's own type is not served here): a deferred update and the owner it belongs to. */
public final class PendingHandle {
    public Object owner;
    public Runnable pendingTask;
}
