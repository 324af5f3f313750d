package app.analytics.model;

/** Stand-in (the service's own type is not served here): owns the target a PendingHandle's update goes to. */
public interface HandleOwner {
    Target getTarget();

    interface Target {
        void update(long value);
    }
}
