/*
 * Supplies an anti-aliased paint in DST_OUT mode, so shapes drawn with it erase the destination
 * pixels beneath them instead of painting over them.
 */
package i.am.com.affirmation.custom_view

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

object ClearPaintFactory : () -> Paint {

    override fun invoke(): Paint {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.WHITE
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        return paint
    }
}
