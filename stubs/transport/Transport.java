package transport;

/** Stand-in for a destination of the event transport runtime (not served here). */
public final class Transport {
    public final String backendName;
    public final int priority;

    public Transport(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public Transport withPriority(int priority) {
        return new Transport(backendName, priority);
    }
}
