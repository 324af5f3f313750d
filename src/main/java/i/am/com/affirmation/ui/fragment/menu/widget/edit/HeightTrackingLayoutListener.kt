/*
 * Records a view's height each time its layout changes, then notifies a callback. The height from
 * the new bounds goes through CommonHelpers.toPixelsRounded into the shared heightRef, which the
 * callback can read. The old bounds and the button play no part in the result.
 */
package i.am.com.affirmation.ui.fragment.menu.widget.edit

import android.graphics.Rect
import android.view.View
import android.widget.Button
import kotlin.jvm.internal.Ref
import app.platform.CommonHelpers

class HeightTrackingLayoutListener(
    button: Button,
    private val heightRef: Ref.IntRef,
    private val onLayoutChanged: () -> Unit
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val newHeight = Rect(left, top, right, bottom)
        val oldHeight = Rect(oldLeft, oldTop, oldRight, oldBottom)
        val newHeightPixels = CommonHelpers.toPixelsRounded(1, newHeight.height().toFloat())
        heightRef.element = newHeightPixels
        // Called after the store, so the callback sees this pass's height.
        onLayoutChanged.invoke()
    }
}
