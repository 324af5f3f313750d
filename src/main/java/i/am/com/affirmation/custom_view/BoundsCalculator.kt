/*
 * Grows a fixed bounds rectangle outward by the helper's insets scaled by an animation fraction,
 * rounding each edge to whole pixels; for example, left 10 with inset 4 at fraction 0.5 gives left
 * 8.
 */
package i.am.com.affirmation.custom_view

import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.roundToInt

class BoundsCalculator(
    private val helper: PulsatingHelper,
) : (RectF, Float) -> Rect {

    override fun invoke(fixedViewBounds: RectF, parameter: Float): Rect {
        // A parameter outside 0..1 becomes null here, so every edge falls back to 0 and the result
        // is an empty Rect at the origin.
        val animatedFraction = parameter.takeIf { it in 0f..1f }

        val left =
            animatedFraction?.let { (fixedViewBounds.left - (helper.insets.left * it)).roundToInt() } ?: 0
        val top =
            animatedFraction?.let { (fixedViewBounds.top - (helper.insets.top * it)).roundToInt() } ?: 0
        val right =
            animatedFraction?.let { (fixedViewBounds.right + (helper.insets.right * it)).roundToInt() } ?: 0
        val bottom =
            animatedFraction?.let { (fixedViewBounds.bottom + (helper.insets.bottom * it)).roundToInt() } ?: 0

        return Rect(
            left,
            top,
            right,
            bottom,
        )
    }
}
