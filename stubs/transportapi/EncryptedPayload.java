package transportapi;

/** Stand-in for an event of the event transport API (not served here): payload and priority. */
public final class EncryptedPayload {
    public final Object payload;
    public final int priority;

    public EncryptedPayload(Object payload, int priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
