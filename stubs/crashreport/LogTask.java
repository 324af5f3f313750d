package crashreport;

/** Stand-in for the crash reporter's log-write step (not served here): nothing is kept. */
public final class LogTask implements Runnable {
    public LogTask(com.google.firebase.crashlytics.internal.common.a_2 controller, long timestampMs, String message) {
    }

    @Override
    public void run() {
    }
}
