package clientlog;

import android.util.Log;

/** Stand-in for the mobile ads SDK's client logger (the SDK is not served here): logcat. */
public final class ClientLog {
    private static final String TAG = "Ads";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void errorWithCause(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
