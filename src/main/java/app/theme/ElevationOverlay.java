package app.theme;

import android.content.Context;
import android.graphics.Color;

import attrs.AttributeUtils;

import colors.ColorMixer;

import mapping.CategoryTypeMapper;

/**
 * Computes the overlay that is applied to surface colors used in components to indicate
 * elevation.
 */
public final class ElevationOverlay {
    /**
     * 2% of full alpha: round(255 * 0.02) = round(5.1) = 5.
     */
    public static final int OVERLAY_ALPHA =
            (int) Math.round(255 * 0.02);

    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final int overlayAlphaLimit;

    public final float displayDensity;

    public ElevationOverlay(Context context) {
        this.enabled = CategoryTypeMapper.resolveBoolean(context, 2130969038, false);
        this.overlayColor = AttributeUtils.resolveColor(context, 2130969037, 0);
        this.surfaceColor = AttributeUtils.resolveColor(context, 2130969036, 0);
        this.overlayAlphaLimit = AttributeUtils.resolveColor(context, 2130968893, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns {@code backgroundColor} with an elevation overlay composited on it when overlays
     * are enabled and the opaque form of the color equals the themed color; otherwise the color
     * is returned as is. The original alpha of the color is preserved.
     *
     * @param backgroundColor the color to composite the overlay onto
     * @param elevation the elevation for which to compute the overlay color
     * @return either the original {@code backgroundColor} or a color composited with the elevation
     *     overlay
     */
    public int compositeOverlay(int backgroundColor, float elevation) {
        // Alpha is forced to 255 before comparing, so a translucent form of the matching color
        // still gets the overlay.
        if (enabled && ColorMixer.withAlpha(backgroundColor, 255) == overlayAlphaLimit) {
            // The fraction grows with the log of elevation divided by density and is capped at 1.
            // It is zero when density or elevation is not positive. Example: elevation 8 at
            // density 2 gives log1p(4) ≈ 1.609, then (4.5 * 1.609 + 2) / 100 ≈ 0.092.
            float overlayAlphaFraction =
                    !(displayDensity <= 0) && !(elevation <= 0)
                            ? Math.min(
                            ((4.5f * (float) Math.log1p(elevation / displayDensity) + 2f) / 100f),
                            1f)
                            : 0;
            // Blending works on the opaque color, and this saved alpha is put back on the result.
            int originalColorAlpha = Color.alpha(backgroundColor);
            backgroundColor =
                    AttributeUtils.blend(
                            overlayAlphaFraction, ColorMixer.withAlpha(backgroundColor, 255), overlayColor);
            // The surface tint is laid on only when some overlay was applied and a non-zero
            // surface color is set.
            if (overlayAlphaFraction > 0 && surfaceColor != 0) {
                backgroundColor =
                        ColorMixer.composite(
                                ColorMixer.withAlpha(surfaceColor, OVERLAY_ALPHA),
                                backgroundColor);
            }
            return ColorMixer.withAlpha(backgroundColor, originalColorAlpha);
        }
        return backgroundColor;
    }
}
