package app.support;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

/** Alias of androidx.core's {@link UserManagerCompat#isUserUnlocked}. */
public final class DeviceState {
    private DeviceState() {
    }

    public static boolean isUnlocked(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
