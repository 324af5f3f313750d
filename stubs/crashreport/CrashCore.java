package crashreport;

/** Stand-in for the crash reporter's core (not served here): start time and controller. */
public final class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final com.google.firebase.crashlytics.internal.common.a_2 controller =
            new com.google.firebase.crashlytics.internal.common.a_2();
}
