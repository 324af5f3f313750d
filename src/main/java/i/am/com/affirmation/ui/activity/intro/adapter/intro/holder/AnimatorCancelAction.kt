/*
 * Wraps an Animator so it can be cancelled through a no-argument function call.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder

import android.animation.Animator

class AnimatorCancelAction(private val animator: Animator) : () -> Unit {
    override fun invoke() {
        animator.cancel()
    }
}
