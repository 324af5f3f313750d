package crashlytics.session;

import transport.EventBatch;
import transport.EventPayload;

import java.util.Map;

/**
 * Stand-in for two library builders merged under one name (not served here): an event of the
 * event transport runtime (kind 10) and the crash reporter's settings store, whose root
 * directory is rootDir.
 */
public final class EventBuilder {
    public final int kind;
    public Map metadata;
    public long eventMillis;
    public long uptimeMillis;
    public String transportName;
    public EventPayload encodedPayload;
    public Integer code;
    public Object rootDir;

    public EventBuilder(int kind) {
        this.kind = kind;
    }

    public EventBatch build() {
        if (transportName == null || encodedPayload == null) {
            throw new IllegalStateException("Missing required properties: transportName, encodedPayload");
        }
        return new EventBatch(transportName, code, encodedPayload, eventMillis, uptimeMillis, metadata);
    }
}
