package M;

import androidx.core.graphics.ColorUtils;

/** Obfuscated alias of AndroidX's ColorUtils: {@code h} = setAlphaComponent(color, alpha). */
public final class c_2 {
    private c_2() {
    }

    public static int h(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
