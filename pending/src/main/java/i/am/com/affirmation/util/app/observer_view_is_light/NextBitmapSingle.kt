/*
 * Builds a BrightnessSource from the incoming bitmap and this threshold and passes it to a_2. It
 * then returns the result of b_2 applied to that value and a BitmapCallback over the same bitmap.
 */
package i.am.com.affirmation.util.app.observer_view_is_light

import android.graphics.Bitmap
import bitmaps.BitmapCallback
import functions.FunctionReference
import lightness.BrightnessSource

internal class NextBitmapSingle(
    private val behavior: TargetBehavior,
    private val threshold: Float,
) : FunctionReference {

    override fun invoke(p1: Any?): Any? {
        val bitmap = p1 as Bitmap
        val source = BrightnessSource(bitmap, threshold)
        val single = io.reactivex.internal.operators.single.a_2(source)
        val callback = BitmapCallback(3, bitmap)
        return io.reactivex.internal.operators.single.b_2(single, callback, 0)
    }
}
