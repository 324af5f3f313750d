/*
 * Each chip animation state maps to one small function object that ChipsAnimator calls per chip.
 * Cancel, pause and start all stop the chip's running ViewPropertyAnimator. Resume only shows the
 * chip. The stagger action places a chip off its row before it slides in.
 */
package i.am.com.affirmation.custom_view.chip

import android.view.View
import android.view.ViewPropertyAnimator
import com.google.android.material.button.MaterialButton
import chips.ChipRowLayout
import kotlin.jvm.internal.Ref

/** Stops a chip's entrance where it is (ChipsAnimator.cancel). */
internal object ChipsCancelAction : (ViewPropertyAnimator) -> Unit {
    override fun invoke(animator: ViewPropertyAnimator) = animator.cancel()
}

/** A view animation cannot be held, so pausing stops it where it is; resume animates on from there. */
internal object ChipsPauseAction : (ViewPropertyAnimator) -> Unit {
    override fun invoke(animator: ViewPropertyAnimator) = animator.cancel()
}

/** A repeated start first stops the entrance still running, so it begins again from the side. */
internal object ChipsStartAction : (ViewPropertyAnimator) -> Unit {
    override fun invoke(animator: ViewPropertyAnimator) = animator.cancel()
}

/** On resume a chip stays where the pause left it and is shown; ChipsAnimator animates it on to its place. */
internal object ChipsResumeAction : (MaterialButton, ChipRowLayout, Boolean) -> Unit {
    override fun invoke(button: MaterialButton, row: ChipRowLayout, isFirstChildInRow: Boolean) {
        // The row and the row position are not needed here, so they are ignored.
        button.visibility = View.VISIBLE
    }
}

/**
 * Puts a chip at the start of its entrance: outside its row, the row's first chip on the start side and
 * the second on the end side (mirrored in RTL), shown but not checkable until it arrives. index counts
 * the chips prepared.
 */
internal class ChipsStaggerAction(
    private val index: Ref.IntRef,
    private val isRtl: Boolean,
) : (MaterialButton, ChipRowLayout, Boolean) -> Unit {
    override fun invoke(button: MaterialButton, row: ChipRowLayout, isFirstChildInRow: Boolean) {
        // An unmeasured row has width 0. The chip then starts one screen width away, for example
        // 1080 px on a screen 1080 px wide.
        val distance = (row.width.takeIf { it > 0 } ?: button.resources.displayMetrics.widthPixels).toFloat()
        // The first chip goes left in left-to-right layouts and right in right-to-left ones, and
        // the second chip the other way: LTR first gives minus the distance, RTL first gives plus.
        button.translationX = if (isFirstChildInRow != isRtl) -distance else distance
        button.isCheckable = false
        button.visibility = View.VISIBLE
        // The counter is shared with the caller through the IntRef, so the caller sees how many
        // chips were prepared.
        index.element++
    }
}
