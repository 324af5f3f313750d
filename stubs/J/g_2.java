package J;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** Obfuscated alias of {@link ContextCompat#checkSelfPermission} ({@code a}) and {@link ContextCompat#getMainExecutor} ({@code e}). */
public final class g_2 {
    private g_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor e(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
