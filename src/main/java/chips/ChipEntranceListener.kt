/*
 * Tells ChipsAnimator the index of the chip whose entrance ended and the total chip count, from
 * which it can tell when the last chip is in.
 */
package chips

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.google.android.material.button.MaterialButton
import i.am.com.affirmation.custom_view.chip.ChipsAnimator

/** End of one chip's entrance: the chip becomes checkable; the last chip ends the whole chip animation. */
class ChipEntranceListener(
    private val button: MaterialButton,
    private val animator: ChipsAnimator,
    private val index: Int,
    private val buttons: List<MaterialButton>,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The chip becomes checkable before the animator is told, so it is checkable by the time
        // the animator acts on the count.
        button.isCheckable = true
        animator.onChipEntered(index, buttons.size)
    }
}
