package requestlog;

/** Stand-in for the ads SDK's request logging state (not served here). */
public final class RequestLogging {
    public static final Object instance = new Object();

    private RequestLogging() {
    }
}
