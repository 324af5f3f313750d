package viewcompat;

/** Stand-in for a support library's window insets (not served here): the top inset. */
public final class MessageTarget {
    public final InsetsImpl impl = new InsetsImpl();
    public int topInset;

    public int getTopInset() {
        return topInset;
    }
}
