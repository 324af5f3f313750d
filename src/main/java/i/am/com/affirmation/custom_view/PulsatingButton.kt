/*
 * Extends MaterialButton to paint a pulse behind itself while its helper's animator runs: two
 * shape drawables go into an offscreen layer, and the helper's clip path is erased from that
 * layer. Every visual setter forwards its new value to both drawables, so they keep matching the
 * button's shape, state, elevation and colour. The fill follows the stroke colour when strokeWidth
 * is positive and the background tint otherwise. The pulsing flag records the caller's intent;
 * while it is set, pressing pauses the animator and releasing restarts it.
 */
package i.am.com.affirmation.custom_view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.ShapeAppearanceModel

class PulsatingButton(
    context: Context,
    attrs: AttributeSet?,
) : MaterialButton(context, attrs) {

    // Still null while the MaterialButton constructor calls the overridden methods
    private val pulsatingHelper: PulsatingHelper? = PulsatingHelper(
        this,
        attrs,
    )

    var pulsing = false
        private set

    override fun draw(canvas: Canvas) {
        val helper = pulsatingHelper
        when {
            helper != null && helper.animator.isRunning -> {
                // The layer is bounded by viewBounds: the drawables are drawn first, then the clip
                // path is erased with the DST_OUT paint, and restoring composites the result onto
                // the canvas.
                val saveCount = canvas.saveLayer(helper.viewBounds, null)
                helper.firstDrawable.draw(canvas)
                helper.secondDrawable.draw(canvas)
                canvas.drawPath(
                    helper.clipPath,
                    helper.clearPaint,
                )
                canvas.restoreToCount(saveCount)
            }
            else -> Unit
        }
        // The button itself is drawn last, on top of the pulse.
        super.draw(canvas)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        val helper = pulsatingHelper ?: return
        // Copying the state keeps the drawables' state-dependent colours in step with the button.
        val drawableState = drawableState
        helper.firstDrawable.setState(drawableState)
        helper.secondDrawable.setState(drawableState)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val helper = pulsatingHelper ?: return
        val viewWidth = helper.viewWidth
        val viewHeight = helper.viewHeight
        // The new size is stored before updateBounds runs, and bounds are recomputed only when the
        // width or height actually changed.
        helper.viewWidth = w
        helper.viewHeight = h
        when {
            viewWidth != w || viewHeight != h -> helper.updateBounds()
            else -> Unit
        }
    }

    override fun refreshDrawableState() {
        super.refreshDrawableState()
        val helper = pulsatingHelper ?: return
        val drawableState = drawableState
        helper.firstDrawable.setState(drawableState)
        helper.secondDrawable.setState(drawableState)
    }

    override fun setBackgroundTintList(tint: ColorStateList?) {
        super.setBackgroundTintList(tint)
        when {
            // The tint becomes the fill only when there is no stroke; with a stroke, the stroke
            // colour keeps priority, matching the drawable factories.
            strokeWidth < 1 -> {
                val helper = pulsatingHelper ?: return
                helper.firstDrawable.fillColor = tint
                helper.secondDrawable.fillColor = tint
            }
            else -> Unit
        }
    }

    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        val helper = pulsatingHelper ?: return
        helper.firstDrawable.elevation = elevation
        helper.secondDrawable.elevation = elevation
    }

    override fun setInsetBottom(insetBottom: Int) {
        super.setInsetBottom(insetBottom)
        // The helper is null during construction, so early inset calls reach only MaterialButton.
        pulsatingHelper?.let { PulsatingHelper.updateInsets(it, 0, insetBottom, 2) }
    }

    override fun setInsetTop(insetTop: Int) {
        super.setInsetTop(insetTop)
        pulsatingHelper?.let { PulsatingHelper.updateInsets(it, insetTop, 0, 8) }
    }

    override fun setPressed(pressed: Boolean) {
        val helper = pulsatingHelper
        when {
            // Only while attached and pulsing does a press cancel the running pulse and a release
            // start it again; otherwise the press state passes straight through.
            isAttachedToWindow && pulsing -> when (pressed) {
                true -> when {
                    helper != null && helper.animator.isRunning -> helper.animator.cancel()
                    else -> Unit
                }
                false -> when {
                    helper != null && !helper.animator.isRunning -> helper.animator.start()
                    else -> Unit
                }
            }
        }
        super.setPressed(pressed)
    }


    override fun setShapeAppearanceModel(shapeAppearanceModel: ShapeAppearanceModel) {
        super.setShapeAppearanceModel(shapeAppearanceModel)
        val helper = pulsatingHelper ?: return
        helper.firstDrawable.shapeAppearanceModel = shapeAppearanceModel
        helper.secondDrawable.shapeAppearanceModel = shapeAppearanceModel
    }

    override fun setStrokeColor(strokeColor: ColorStateList?) {
        super.setStrokeColor(strokeColor)
        when {
            strokeWidth > 0 -> {
                val helper = pulsatingHelper ?: return
                helper.firstDrawable.fillColor = strokeColor
                helper.secondDrawable.fillColor = strokeColor
            }
            else -> Unit
        }
    }

    override fun setStrokeWidth(strokeWidth: Int) {
        super.setStrokeWidth(strokeWidth)
        when {
            // A positive width makes the current stroke colour the fill for both drawables.
            strokeWidth > 0 -> {
                val helper = pulsatingHelper ?: return
                val strokeColor = strokeColor
                helper.firstDrawable.fillColor = strokeColor
                helper.secondDrawable.fillColor = strokeColor
            }
            else -> Unit
        }
    }

    /**
     * Claiming the helper drawables lets them invalidate and schedule on this view.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        val verified = super.verifyDrawable(who)
        val helper = pulsatingHelper
        return when {
            verified -> true
            who == helper?.firstDrawable -> true
            who == helper?.secondDrawable -> true
            else -> false
        }
    }

    /**
     * Repeat calls return early; the flag is set before the animator starts, so setPressed can
     * resume the pulse after a press.
     */
    fun startPulsing() {
        when {
            pulsing -> return
            else -> pulsing = true
        }
        val helper = pulsatingHelper
        when {
            helper != null && !helper.animator.isRunning -> helper.animator.start()
            else -> Unit
        }
    }

    /**
     * Clearing the flag first also stops setPressed from restarting the animator on release.
     */
    fun stopPulsing() {
        when {
            pulsing -> pulsing = false
            else -> return
        }
        val helper = pulsatingHelper
        when {
            helper != null && helper.animator.isRunning -> helper.animator.cancel()
            else -> Unit
        }
    }
}
