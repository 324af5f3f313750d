/*
 * Routes ValueAnimator frames to one of several targets chosen by kind, casting target to the type
 * each branch expects. Most branches read animatedValue as a Float, while kind 5 reads an Int.
 * Kinds 1 and 4 return early on a non-Float or non-finite value, and the other branches throw on a
 * value of the wrong type. Most branches copy the value into a property and request a redraw. Kind
 * 1 staggers scale, alpha and visibility across a list of buttons whose get() may return null, and
 * kind 4 builds a new text gradient shader on every frame.
 */
package app.animation

import android.animation.ValueAnimator
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View

import com.airbnb.lottie.AsyncUpdates

import effects.GradientTextAnimator

import fade.ForegroundFadeAnimator

import kotlin.math.min

import reveal.ButtonsRevealAnimator

class AnimationUpdateListener(
    private val kind: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                target as C1.e_2
                val animValue = animation.animatedValue as Float
                target.n0 = animValue
                // The float goes into n0 before invalidate(e), so the redraw reads the new value.
                target.invalidate(target.e)
            }

            1 -> {
                target as ButtonsRevealAnimator
                val animatedValue = (animation.animatedValue as? Float)
                    ?.takeIf { it.isFinite() }
                    ?: return

                // baseProgress goes to icon.b and is also the shared input from which each
                // button's own progress is derived below.
                val baseProgress = d6.l0_2.k(animatedValue, 0f, 1f)
                target.icon.b(baseProgress)
                val stepScale = target.stepScale
                val intervalScale = stepScale / 2f

                for (i in target.buttonRefs.indices) {

                    // Each button is shifted by i * stepScale / 2; with stepScale 0.4 and
                    // baseProgress 0.5, button 2 gets 0.5 - 0.4 = 0.1 before k with bounds 0 and
                    // stepScale, and the result of k is divided by stepScale.
                    val adjustedProgress = d6.l0_2.k(
                        baseProgress - (i * intervalScale),
                        0f,
                        stepScale
                    ) / stepScale

                    val rounded = ButtonsRevealAnimator.roundUpToSix(target, adjustedProgress)
                    val interpolatedProgress = target.interpolator.getInterpolation(rounded)

                    // Slots whose get() returns null are skipped without affecting the others.
                    target.buttonRefs[i].get()
                        ?.let {
                            it.scaleX = interpolatedProgress
                            it.scaleY = interpolatedProgress
                            it.alpha = interpolatedProgress
                            // A button whose interpolated progress is 0 or below is GONE, so it
                            // takes no layout space.
                            it.visibility = if (interpolatedProgress > 0f) View.VISIBLE else View.GONE
                        }
                }
            }

            2 -> {
                target as N4.c_2
                val animValue = animation.animatedValue as Float
                // The fraction is scaled by 255 and truncated, so 0.5 gives 127, while x keeps the
                // unscaled fraction.
                target.j.setAlpha((255f * animValue).toInt())
                target.x = animValue
            }

            3 -> {
                target as i5.j_2
                val animValue = animation.animatedValue as Float
                // d takes the float directly, unlike kind 2, which converts it to the 0 to 255
                // range.
                target.d.setAlpha(animValue)
            }

            4 -> {
                target as GradientTextAnimator
                val rawP = (animation.animatedValue as? Float)
                    ?.takeIf { it.isFinite() }
                    ?: return

                val tv = target.textView
                // Sweeps a three-stop alpha gradient across the longest text line
                try {
                    val layout = tv.layout
                    // With no layout yet, line index 0 is used and the left edge and width fall
                    // back to 0.
                    val longestLineIndex = layout?.let { l ->
                        (0 until l.lineCount).maxByOrNull { l.getLineWidth(it) }
                    } ?: 0

                    val lineLeft = layout?.getLineLeft(longestLineIndex) ?: 0f
                    val lineWidth = layout?.getLineWidth(longestLineIndex) ?: 0f

                    val textColor = tv.currentTextColor
                    // alphaBase is M applied to 255 * 0.6 = 153 and serves as a bound for two of
                    // the three stop alphas.
                    val alphaBase = M5.a_2.M(255f * 0.6f)

                    val isRtl = tv.layoutDirection == View.LAYOUT_DIRECTION_RTL

                    // Before l, the term inside M is 255 for rawP of 0.6 and above, and 127.5 for
                    // rawP 0.3.
                    val alpha1 = d6.l0_2.l(
                        M5.a_2.M(min(rawP, 0.6f) / 0.6f * 255f),
                        ma.d_2(0, 255, 1)
                    )
                    // Below rawP 1.5 the scaled term is negative; at rawP 1.6 and above it is 255
                    // - alphaBase, so alphaBase is added back to reach 255 before l.
                    val alpha2 = d6.l0_2.l(
                        M5.a_2.M((255 - alphaBase) * (min(rawP - 1.5f, 0.1f) / 0.1f)) + alphaBase,
                        ma.d_2(alphaBase, 255, 1)
                    )
                    // The term inside M reaches alphaBase at rawP 1.6 and is negative below rawP
                    // 1.1.
                    val alpha3 = d6.l0_2.l(
                        M5.a_2.M(alphaBase * (min(rawP - 1.1f, 0.5f) / 0.5f)),
                        ma.d_2(0, alphaBase, 1)
                    )

                    val baseColors = intArrayOf(
                        M.c_2.h(textColor, alpha1),
                        M.c_2.h(textColor, alpha2),
                        M.c_2.h(textColor, alpha3)
                    )

                    // In RTL each stop position is mirrored to 1 - p.
                    val p1 = (d6.l0_2.m(rawP - 0.6f, ma.a_2(1f)) as Number).toFloat().let {
                        if (isRtl) 1f - it else it
                    }
                    val p2 = (d6.l0_2.m(rawP - 0.5f, ma.a_2(1f)) as Number).toFloat().let {
                        if (isRtl) 1f - it else it
                    }
                    val p3 = (d6.l0_2.m(rawP / 1.1f, ma.a_2(1f)) as Number).toFloat().let {
                        if (isRtl) 1f - it else it
                    }

                    val gradientPositions = floatArrayOf(p1, p2, p3)
                    val paint = tv.paint
                    val endPoint = lineLeft + lineWidth

                    // For RTL, the colors and positions are reversed together, so each color keeps
                    // the mirrored position computed for it.
                    if (isRtl) {
                        paint.shader = LinearGradient(
                            lineLeft, 0f, endPoint, 0f,
                            baseColors.reversedArray(),
                            gradientPositions.reversedArray(),
                            Shader.TileMode.REPEAT
                        )
                    } else {
                        paint.shader = LinearGradient(
                            lineLeft, 0f, endPoint, 0f,
                            baseColors, gradientPositions,
                            Shader.TileMode.REPEAT
                        )
                    }

                    // Any exception in this block is caught and ignored, so a failed frame keeps
                    // whatever shader was set last.
                    tv.invalidate()
                } catch (e: Exception) {
                }
            }

            5 -> {
                target as ForegroundFadeAnimator
                val valueAnimator = animation as ValueAnimator
                target.view.foreground?.let {
                    // animatedValue must be an Int here, matching the 0 to 255 range of Drawable
                    // alpha; a view without a foreground skips the frame.
                    val alpha = valueAnimator.animatedValue as Int
                    it.alpha = alpha
                }
            }

            else -> {
                target as com.airbnb.lottie.a_2
                // A null r0 falls back to v2.c_2.a; when the result is ENABLED, invalidateSelf
                // runs, and otherwise U.r receives G.a() if U is non-null.
                if (((target.r0 ?: v2.c_2.a) == AsyncUpdates.ENABLED)) {
                    target.invalidateSelf()
                } else target.U?.r(target.G.a())
            }
        }
    }
}
