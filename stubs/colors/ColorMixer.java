package colors;

import androidx.core.graphics.ColorUtils;

/** Obfuscated alias of AndroidX's {@link ColorUtils}: withAlpha = setAlphaComponent, composite = compositeColors. */
public final class ColorMixer {
    private ColorMixer() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int composite(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
