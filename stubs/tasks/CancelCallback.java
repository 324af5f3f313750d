package tasks;

/** Stand-in for Play services' task cancel listener (not served here). */
public interface CancelCallback {
    void release();
}
