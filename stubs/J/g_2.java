package J;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Obfuscated alias of {@link ContextCompat#checkSelfPermission}. */
public final class g_2 {
    private g_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
