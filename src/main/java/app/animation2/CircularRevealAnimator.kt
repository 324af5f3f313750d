/*
 * Runs a circular reveal over a ConstraintLayout, on API 23 and up together with a fading color
 * tint on its foreground. setup copies the center from a setting and sets one radius to the view's
 * diagonal, so it has to run before startAnimation. The other radius keeps its current value,
 * which is 0 unless set elsewhere. startAnimation builds the reveal from the stored fields and
 * starts it together with the tint animator.
 */
package app.animation2

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.ViewAnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import i.am.com.affirmation.util.AppUtilKt
import i.am.com.affirmation.util.app.CircularRevealAnimationBuilder
import kotlin.math.sqrt

class CircularRevealAnimator(val view: ConstraintLayout) {

    var centerX: Float = 0f
    var centerY: Float = 0f
    var startRadius: Float = 0f
    var endRadius: Float = 0f
    var interpolator: TimeInterpolator? = null
    var startListener: (() -> Unit)? = null
    var endListener: (() -> Unit)? = null
    var revealAnimator: ValueAnimator? = null


    fun setup(
        setting: CircularRevealAnimationBuilder.Setting,
        isStartCircular: Boolean
    ) = with(setting) {
        this@CircularRevealAnimator.centerX = centerX
        this@CircularRevealAnimator.centerY = centerY
        // For a 300 by 400 setting the distance is 500, which reaches every corner from any center
        // inside the view.
        val distance =
            sqrt((width * width + height * height).toFloat())
        // An opening reveal grows from startRadius to the diagonal, and a closing one shrinks from
        // the diagonal to endRadius.
        if (isStartCircular) {
            endRadius = distance
        } else {
            startRadius = distance
        }
        val ripple = rippleColor
        // View.foreground exists only from API 23, so older devices get the reveal without a tint
        // and revealAnimator is left untouched.
        if (Build.VERSION.SDK_INT >= 23) {
            view.foreground = ColorDrawable(AppUtilKt.getColorCompat(view.context, ripple))
            // Alpha runs 40 to 0 when opening and 0 to 40 when closing, over the same 500 ms as
            // the reveal. On the 0 to 255 alpha scale this keeps the tint faint.
            revealAnimator = ValueAnimator
                .ofInt(
                    if (isStartCircular) 40 else 0,
                    if (isStartCircular) 0 else 40
                ).apply {
                    this.duration = 500
                    // The tint fades with the reveal and is removed at the end.
                    doOnEnd { view.foreground = null }
                    addUpdateListener { animation ->
                        view.foreground?.let { it.alpha = animation.animatedValue as Int }
                    }
                }
        }
    }

    /**
     * Builds a new reveal on each call. The float center is truncated to whole pixels, so 120.7
     * becomes 120.
     */
    fun startAnimation() {
        val animator = ViewAnimationUtils.createCircularReveal(
            view, centerX.toInt(), centerY.toInt(), startRadius, endRadius
        ).apply {
            duration = 500
            // The default interpolator and listeners are replaced or added only when the matching
            // field is non-null.
            this@CircularRevealAnimator.interpolator?.let { this.interpolator = it }
            startListener?.let { listener -> doOnStart { listener() } }
            endListener?.let { listener -> doOnEnd { listener() } }
        }
        animator.start()
        // Starts right after the reveal so the fade runs alongside it. It is null when setup ran
        // below API 23 or never ran.
        revealAnimator?.start()
    }
}
