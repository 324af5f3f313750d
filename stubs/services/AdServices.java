package services;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the mobile ads SDK's service registry (the SDK is not served here): exceptions go
 * to logcat, and there is no signal value without the SDK.
 */
public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final ExceptionReporter exceptionReporter = new ExceptionReporter();
    public final Util util = new Util();

    public static final class ExceptionReporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }

        public void reportNormal(String where, Throwable error) {
            Log.i("Ads", where, error);
        }
    }

    public static final class Util {
        public String getSignalValue(Context context, String version) {
            return "";
        }
    }
}
