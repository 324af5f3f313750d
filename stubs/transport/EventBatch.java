package transport;

import java.util.Map;

/** Stand-in for an event of the event transport runtime (not served here): a value. */
public final class EventBatch {
    public final String transportName;
    public final Integer code;
    public final EventPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map metadata;

    public EventBatch(String transportName, Integer code, EventPayload encodedPayload, long eventMillis,
            long uptimeMillis, Map metadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}
