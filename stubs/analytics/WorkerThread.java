package analytics;

/** Stand-in for the analytics SDK's worker thread (not served here): any thread is accepted. */
public final class WorkerThread {
    public void assertOnThread() {
    }
}
