package app.analytics.model;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the analytics service's owner of its components (not served here): counts them as they start. */
public final class Player {
    public int activeCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
}
