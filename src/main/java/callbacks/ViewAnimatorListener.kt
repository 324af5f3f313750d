/*
 * Makes the view visible as the reveal starts, so the animation is seen from its first frame. It
 * sets clipBounds to null at the end, so the whole view shows afterwards.
 */
package callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Listener of a clip reveal of one view; the kind names the reveal (10: the intro theme list).
 * The view shows when the reveal starts and its clipping is dropped when it ends.
 */
class ViewAnimatorListener(private val kind: Int, private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        view.clipBounds = null
    }
}
