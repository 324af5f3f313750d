package transportapi;

/** Stand-in for the event transport API's payload encoding name (not served here). */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
