package tasks;

/** Stand-in for Play services' task failure listener (not served here). */
public interface FailureCallback {
    void onException(Exception exception);
}
