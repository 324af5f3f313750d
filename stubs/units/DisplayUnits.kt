package units

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Obfuscated alias of the dimension conversion the insets listeners call (TypedValue.applyDimension over
 * the system display metrics): toPixels/toDp give the float result, toPixelsRounded/toDpInt round it.
 */
object DisplayUnits {
    fun toPixels(unit: Int, value: Int): Float =
        TypedValue.applyDimension(unit, value.toFloat(), Resources.getSystem().displayMetrics)

    fun toPixelsRounded(unit: Int, value: Int): Int = toPixels(unit, value).roundToInt()

    fun toDp(unit: Int, value: Int): Float = toPixels(unit, value)

    fun toDpInt(unit: Int, value: Int): Int = toPixelsRounded(unit, value)
}
