package app.analytics.model;

/** Stand-in for the analytics SDK's user-property query result (not served here): a value. */
public final class UserPropertyResult {
    public final Object value;

    public UserPropertyResult(Object value) {
        this.value = value;
    }
}
