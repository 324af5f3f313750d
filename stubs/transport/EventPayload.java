package transport;

import transportapi.PayloadEncoding;

/** Stand-in for the event transport runtime's encoded payload (not served here): a value. */
public final class EventPayload {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EventPayload(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
