package I;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Obfuscated alias of {@link ActivityCompat}: {@code g} is shouldShowRequestPermissionRationale. */
public final class e_2 {
    private e_2() {
    }

    public static boolean g(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
