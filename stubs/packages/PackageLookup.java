package packages;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for Play services' package-manager wrapper (not served here): hands on to the context's PackageManager. */
public final class PackageLookup {
    private PackageLookup() {
    }

    public static PackageManager forContext(Context context) {
        return context.getPackageManager();
    }
}
