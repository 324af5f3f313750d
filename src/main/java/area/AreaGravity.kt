/*
 * Wraps a gravity value so callers can ask whether it names the bottom edge; horizontal bits are
 * ignored.
 */
package area

import android.view.Gravity

/** Which edge of the sampled view an area is measured from: [Gravity.TOP] or [Gravity.BOTTOM]. */
data class AreaGravity(val gravity: Int) {
    val isBottom: Boolean get() = gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
}
