package playbilling;

/**
 * Stand-in for the Play Billing client's result (not served here): a response code (0 is OK) and
 * a debug message.
 */
public class PlayBillingResult {
    public final int responseCode;
    public final String debugMessage;

    public PlayBillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
