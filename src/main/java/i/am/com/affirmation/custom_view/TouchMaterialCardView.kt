/*
 * Records where each touch on the card lands, in window coordinates, and passes that point to
 * clickAction when the card is clicked. onTouchEvent stores the point before handing the event to
 * MaterialCardView, so the click listener set in init reads the position of the latest touch event
 * handled.
 */
package i.am.com.affirmation.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.card.MaterialCardView

class TouchMaterialCardView : MaterialCardView {

    @JvmField
    var clickAction: ((Float, Float) -> Unit)? = null

    /**
     * Holds 0f until the first touch; a click that arrives without a touch event reports this
     * value or the previous touch position.
     */
    private var _clickX: Float = NO_VALUE.toFloat()
    val clickX: Float
        get() = _clickX
    private var _clickY: Float = NO_VALUE.toFloat()
    val clickY: Float
        get() = _clickY

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        setOnClickListener {
            clickAction?.invoke(clickX, clickY)
        }
    }

    // Remembers the touch position in window coordinates, falling back to the card's centre.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val viewLocation = IntArray(2)
        getLocationInWindow(viewLocation)
        val xOnScreen = (viewLocation.getOrNull(0) ?: 0).toFloat()
        // Event x is relative to the view, so the view's window offset is added to it.
        _clickX = (xOnScreen + (event?.x ?: (width / 2f)))
        val yOnScreen = (viewLocation.getOrNull(1) ?: 0).toFloat()
        _clickY = (yOnScreen + (event?.y ?: (height / 2f)))
        return super.onTouchEvent(event)
    }

    companion object {
        const val NO_VALUE = 0
    }
}
