package tasks;

/** Stand-in for Play services' task success listener (not served here). */
public interface SuccessCallback {
    void signal(Object result);
}
