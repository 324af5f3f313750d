package app.analytics.model;

/** Stand-in (the service's own type is not served here): takes the value a deferred TaskRunner hands it. */
public interface ValueTarget {
    void applyValue(long value);
}
