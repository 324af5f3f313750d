/*
 * Wraps a ViewPropertyAnimator so callers can cancel it through a plain function call.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder

import android.view.ViewPropertyAnimator

class ViewPropertyAnimatorCancelAction(private val animator: ViewPropertyAnimator) : () -> Unit {
    override fun invoke() {
        animator.cancel()
    }
}
