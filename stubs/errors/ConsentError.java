package errors;

/**
 * Stand-in for the consent SDK's form error (User Messaging Platform, not served here): a code
 * and a message.
 */
public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
