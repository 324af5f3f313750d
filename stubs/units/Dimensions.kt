package units

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * Alias of TypedValue.applyDimension over the system display metrics, under the name the feed
 * calls: [unit] is a TypedValue unit (1 dp, 2 sp); fromPx rounds the result, fromPxExact does not.
 */
object Dimensions {
    fun fromPxExact(unit: Int, value: Int): Float =
        TypedValue.applyDimension(unit, value.toFloat(), Resources.getSystem().displayMetrics)

    fun fromPx(unit: Int, value: Int): Int = fromPxExact(unit, value).roundToInt()

    fun fromPx(unit: Int, value: Float): Int =
        TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics).roundToInt()
}
