package adsruntime;

import android.util.Log;

/** Stand-in for the mobile ads SDK's runtime (the SDK is not served here): reports go to logcat. */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final CrashReporter crashReporter = new CrashReporter();

    public static final class CrashReporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
