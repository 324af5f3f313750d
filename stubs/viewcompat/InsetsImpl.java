package viewcompat;

/** Stand-in for a support library's window insets implementation (not served here). */
public final class InsetsImpl {
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
