package content;

import android.content.Context;

/** Obfuscated alias of androidx's {@link androidx.core.content.ContextCompat}. */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
