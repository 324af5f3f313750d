package L;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Obfuscated alias of AndroidX's {@link ResourcesCompat} font loading. */
public final class l_2 {
    private l_2() {
    }

    public static Typeface b(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }

    /** Loads the font and reports to the callback on the main thread. */
    public static void c(Context context, int fontRes, ResourcesCompat.FontCallback callback) {
        ResourcesCompat.getFont(context, fontRes, callback, null);
    }
}
