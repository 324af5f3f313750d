/*
 * Thin wrappers over the FirebaseCrashlytics singleton; events are plain log lines.
 */
package logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's crash logger: screen views and messages go to the crash report's log, caught errors
 * are recorded with the tag of the place that caught them.
 */
public final class ErrorLogger {
    public static void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static void logEvent(String event) {
        log(event);
    }

    /**
     * An instance method, unlike log and logEvent, so callers need an ErrorLogger object.
     */
    public final void logError(String tag, Throwable error) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The tag is logged first, so it sits in the log before the recorded exception.
        crashlytics.log(tag);
        crashlytics.recordException(error);
    }
}
