/*
 * Builds a delayed, 1.5 s linear ValueAnimator that reveals a view by widening its clip bounds
 * from the leading edge, right to left in RTL layouts. Each animator is registered with the
 * holder.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.animation.LinearInterpolator
import app.affirmation.callbacks.ClipAnimatorListener
import intro.ClipBoundsUpdateListener

class ClipAnimatorProvider(private val holder: GenderIntroViewHolder) : (View) -> ValueAnimator {

    private val startDelay = 500L

    override fun invoke(view: View): ValueAnimator {
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Runs from 0 to width in LTR and from width to 0 in RTL; for a 300 px RTL view, values go
        // from 300 to 0.
        return ValueAnimator.ofInt(if (isRtl) view.width else 0, if (isRtl) 0 else view.width).apply {
            holder.addAnimator(this)
            // Starts with a zero-width clip at the leading edge, so the view is fully clipped
            // until updates begin.
            view.clipBounds = Rect(if (isRtl) view.width else 0, 0, if (isRtl) view.width else 0, view.height)
            startDelay = this@ClipAnimatorProvider.startDelay
            interpolator = LinearInterpolator()
            duration = 1500
            addListener(ClipAnimatorListener(view))
            addUpdateListener(ClipBoundsUpdateListener(view, isRtl))
        }
    }
}
