package platform;

import android.os.Build;

/** Play services' platform version checks under a merged name. */
public final class VersionChecks {
    private VersionChecks() {
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
