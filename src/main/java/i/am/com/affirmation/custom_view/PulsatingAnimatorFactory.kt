/*
 * Builds the one-second linear animator that drives a button's pulse, attaching a lifecycle
 * listener and a per-frame update listener that share the same helper and button.
 */
package i.am.com.affirmation.custom_view

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import app.toolbar.PulsatingAnimatorListener

class PulsatingAnimatorFactory(
    private val helper: PulsatingHelper,
    private val button: PulsatingButton,
) : () -> ValueAnimator {

    override fun invoke(): ValueAnimator {
        // With a single value given, the animated float ends at 1.5.
        val animator = ValueAnimator.ofFloat(1.5f)
        animator.duration = 1000L
        animator.interpolator = LinearInterpolator()
        animator.addListener(PulsatingAnimatorListener(helper, button))
        animator.addUpdateListener(PulsatingUpdateListener(helper, button))
        return animator
    }
}
