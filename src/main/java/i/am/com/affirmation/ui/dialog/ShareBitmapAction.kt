/*
 * Callback that receives a Bitmap and passes it to shareBitmap along with the given
 * ShareDrawViewDialog's context.
 */
package i.am.com.affirmation.ui.dialog

import android.graphics.Bitmap
import i.am.com.affirmation.util.AppUtilKt.shareBitmap
import kotlin.jvm.internal.Lambda

internal class ShareBitmapAction(
   private val dialog: ShareDrawViewDialog,
) : Lambda<Unit>(1),
   (Bitmap) -> Unit {
    override operator fun invoke(p1: Bitmap) {
        shareBitmap(dialog.context, p1)
    }
}
