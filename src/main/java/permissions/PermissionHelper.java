/*
 * A static-only utility; the private constructor prevents instances.
 */
package permissions;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

/**
 * The notification permission as the intro asks for it.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /**
     * True when the system wants the reason for the notification permission explained first (the
     * user has refused it once). Below API 33 there is no such runtime permission.
     */
    public static boolean shouldShowRationale(Activity activity) {
        // Short-circuits on the API check, so the permission is looked up only on API 33 and
        // newer; older devices always get false.
        return Build.VERSION.SDK_INT >= 33
                && ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS");
    }
}
