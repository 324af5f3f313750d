/*
 * Forwards every touch event straight to the GestureDetector. The touch counts as consumed only
 * when the detector's onTouchEvent returns true, and kind is ignored.
 */
package touch

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Hands a view's touches to a gesture detector (taps, double taps and flings of a page or a hint).
 */
class GestureTouchListener(
    @Suppress("unused") private val kind: Int,
    private val detector: GestureDetector,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
