/*
 * Reads the system display metrics, not the app context's, so configuration overrides of one
 * context do not change the result.
 */
package dimension

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Converts a size in pixels to the given unit (TypedValue.COMPLEX_UNIT_DIP or COMPLEX_UNIT_SP),
 * rounded; other units return the pixels as they are.
 */
fun pxToUnit(unit: Int, px: Int): Int {
    val metrics = Resources.getSystem().displayMetrics
    return when (unit) {
        // The density is a float, so the division keeps the fraction before rounding: 300 px at
        // density 2.625 gives 114.29, which rounds to 114.
        TypedValue.COMPLEX_UNIT_DIP -> (px / metrics.density).roundToInt()
        TypedValue.COMPLEX_UNIT_SP -> (px / metrics.scaledDensity).roundToInt()
        else -> px
    }
}
