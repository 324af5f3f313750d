/*
 * Checks that TouchButton and TouchMaterialCardView pass the point of the latest touch to their
 * click callbacks. Each test feeds an ACTION_DOWN event to the view, calls performClick, and
 * expects exactly one callback with the same x and y.
 */
package i.am.com.affirmation.custom_view

import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import i.am.com.affirmation.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The premium buttons and the category and theme cards open the paywall from the point the user
 * touched: a click hands the last touch point (window coordinates) to the view's click callback.
 */
@RunWith(RobolectricTestRunner::class)
class TouchViewsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)

    /**
     * Builds a touch-down event at (x, y), with down time and event time both set to now and no
     * meta state.
     */
    private fun tap(x: Float, y: Float): MotionEvent =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0)

    @Test
    fun buttonHandsTheTouchPointToItsCallback() {
        val button = TouchButton(context, null)
        val clicks = mutableListOf<Pair<Float, Float>>()
        button.onTouchClick = { x, y -> clicks += x to y }

        // The touch only records the point. performClick is what delivers it, and it delivers
        // exactly once.
        button.onTouchEvent(tap(30f, 12f))
        button.performClick()

        assertEquals(listOf(30f to 12f), clicks)
    }

    @Test
    fun cardHandsTheTouchPointToItsClickAction() {
        val card = TouchMaterialCardView(context, null)
        val clicks = mutableListOf<Pair<Float, Float>>()
        card.clickAction = { x, y -> clicks += x to y }

        card.onTouchEvent(tap(7f, 9f))
        card.performClick()

        assertEquals(listOf(7f to 9f), clicks)
    }
}
