/*
 * Re-centres the fragment's hint circle on the view it listens to after every layout of that view,
 * by shifting the circle's translation.
 */
package layoutlistener

import android.view.View
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment

/**
 * Layout of the feed's themes button (kind 2): the hint circle is centred on the button wherever
 * the button lands.
 */
class FragmentLayoutListener(private val kind: Int, private val fragment: AffirmationsFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // With no binding, as after the fragment's view is gone, there is nothing to move.
        val circle = fragment.binding?.circleImage ?: return
        val buttonAt = IntArray(2).also { v.getLocationInWindow(it) }
        val circleAt = IntArray(2).also { circle.getLocationInWindow(it) }
        // Adds the gap between the two centres in window coordinates: a button centre at x 500 and
        // a circle centre at x 460 move the circle 40 px right.
        circle.translationX += buttonAt[0] + v.width / 2f - (circleAt[0] + circle.width / 2f)
        circle.translationY += buttonAt[1] + v.height / 2f - (circleAt[1] + circle.height / 2f)
    }
}
