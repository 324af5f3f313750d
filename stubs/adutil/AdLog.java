package adutil;

import android.util.Log;

/** Stand-in for the mobile ads SDK's logger (the SDK is not served here): writes to logcat. */
public final class AdLog {
    private static final String TAG = "Ads";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message, Throwable error) {
        Log.d(TAG, message, error);
    }

    public static void log(String message, Throwable error) {
        Log.i(TAG, message, error);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
