package dimens

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Obfuscated alias of the platform's pixel-to-unit conversion (the inverse of
 * TypedValue.applyDimension, as TypedValue.deriveDimension does from API 34), over the system
 * display metrics.
 */
object Dimensions {
    @JvmStatic
    fun fromPixels(unit: Int, pixels: Int): Float =
        pixels / TypedValue.applyDimension(unit, 1f, Resources.getSystem().displayMetrics)

    @JvmStatic
    fun fromPixelsRounded(unit: Int, pixels: Int): Int = fromPixels(unit, pixels).roundToInt()
}
