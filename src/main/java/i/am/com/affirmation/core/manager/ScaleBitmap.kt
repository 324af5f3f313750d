/*
 * Scales a bitmap by a whole-number percentage, keeping each side at least one pixel.
 */
package i.am.com.affirmation.core.manager

import android.graphics.Bitmap

import kotlin.math.roundToInt

internal val scaleBitmap: (Bitmap, Int) -> Bitmap = { bitmap: Bitmap, percent: Int ->
    when (percent) {
        // At 100 the same bitmap object is returned, not a copy.
        100 -> bitmap
        else -> {
            val width = bitmap.width
            val height = bitmap.height

            // For example 1000 × 500 at 37 percent gives 370 × 185; a 2-pixel side at 10 percent
            // rounds to 0 and is raised to 1, since createScaledBitmap rejects sizes below 1.
            val newWidth = (width.toFloat() * (percent.toFloat() / 100f)).roundToInt()
                .let { if (it < 1) 1 else it }

            val newHeight = (height.toFloat() * (percent.toFloat() / 100f)).roundToInt()
                .let { if (it < 1) 1 else it }

            Bitmap.createScaledBitmap(
                bitmap,
                newWidth,
                newHeight,
                true
            )
        }
    }
}
