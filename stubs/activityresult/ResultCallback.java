package activityresult;

/** Stand-in for the fragment library's intent-sender result callback (not served here). */
public interface ResultCallback {
    void deliverIntentSenderResult(Object result);
}
