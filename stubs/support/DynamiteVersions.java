package support;

import android.content.Context;

/** Stand-in for Play services' module version lookup (not served here): no module is installed. */
public final class DynamiteVersions {
    /**
     * Always 0, so every module reads as not installed; Play services returns the installed
     * module's version.
     */
    public static int getRemoteVersion(Context context, String moduleId, boolean requireRemote) {
        return 0;
    }
}
