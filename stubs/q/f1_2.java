package q;

/** Stand-in for the crash reporter's internal user-metadata owner: its metadata store and current session id. */
public final class f1_2 {
    public final Object e;
    public final Object H;

    public f1_2(c6.g_2 store, String sessionId) {
        this.e = store;
        this.H = sessionId;
    }
}
