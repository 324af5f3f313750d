/*
 * Draws a straight arrow from the top centre of the view to its bottom corner on the end side,
 * which is the right corner in left-to-right layouts and the left corner in right-to-left layouts.
 * The head is two strokes at 45 degrees on either side of the shaft. onDraw moves the tip inward
 * one pixel at a time until both head strokes stay within the bottom and side limits, then draws
 * the shaft with one paint and the head path with a round-capped one. The stroke width and colour
 * setters push new values into both lazily created paints.
 */
package i.am.com.affirmation.custom_view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import i.am.com.affirmation.R
import i.am.com.affirmation.util.getColorCompat
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

class ArrowView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    /**
     * Both lazy sizes are converted with the system display metrics, not the view's context.
     */
    private val defSize by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            26F,
            Resources.getSystem().displayMetrics
        )
    }

    private val arrowHeadLength by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            42F,
            Resources.getSystem().displayMetrics
        )
    }

    private val angle = Math.toRadians(45.0).toFloat()

    var lineWidth: Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10F,
            Resources.getSystem().displayMetrics
        )
        set(value) {
            field = value
            firstPaint.strokeWidth = field
            secondPaint.strokeWidth = field
        }

    var color: Int = context.getColorCompat(R.color.dark_red)
        set(value) {
            field = value
            firstPaint.color = field
            secondPaint.color = field
        }

    private val firstPaint by lazy {
        Paint().apply {
            this.isAntiAlias = true
            this.color = this@ArrowView.color
            this.style = Paint.Style.STROKE
            this.strokeWidth = lineWidth
        }
    }

    private val secondPaint by lazy {
        Paint().apply {
            this.isAntiAlias = true
            this.color = this@ArrowView.color
            this.style = Paint.Style.STROKE
            this.strokeWidth = lineWidth
            this.strokeCap = Paint.Cap.ROUND
        }
    }

    private val path by lazy { Path() }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Half the stroke width. The shaft starts half a stroke above the top, and the tip is kept
        // half a stroke inside the bottom padding and the side edge, so strokes are inset by their
        // own thickness.
        val lw = lineWidth / 2

        val centerX = paddingStart + ((width - (paddingEnd + paddingStart)) / 2F)
        val top = -lw
        val bottom = height - paddingBottom - lw

        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val edge = if (isRtl) {
            paddingStart + lw
        } else {
            width.toFloat() - paddingEnd - lw
        }

        var lower = bottom
        var right = edge

        var p3x = 0F
        var p3y = 0F

        var p2x = 0F
        var p2y = 0F

        // Pull the tip inwards until both head strokes fit inside the view
        do {
            // This local shadows the 45 degree field, so the head offsets use this.angle. Example
            // in LTR with a head length of 42: centre 50, top -5 and tip (95, 95) give a shaft
            // angle of about 65.8 degrees, p2 near (55.7, 80.1) and p3 near (109.9, 55.7). Since
            // p3x exceeds the edge of 95, the tip moves left on the next pass.
            val angle = atan2(lower - top, right - centerX)
            p2x = right - arrowHeadLength * cos(angle - this.angle)
            p2y = lower - arrowHeadLength * sin(angle - this.angle)
            p3x = right - arrowHeadLength * cos(angle + this.angle)
            p3y = lower - arrowHeadLength * sin(angle + this.angle)

            // In RTL the sideways head stroke is p2 and the downward one is p3, mirroring the LTR
            // roles of p3 and p2.
            if (isRtl) {
                if (p3y > bottom) {
                    lower -= 1F
                }
                if (p2x < edge) {
                    right += 1F
                }
            } else {
                if (p2y > bottom) {
                    lower -= 1F
                }
                if (p3x > edge) {
                    right -= 1F
                }
            }
        } while (if (isRtl) p3y > bottom || p2x < edge else p2y > bottom || p3x > edge)

        canvas.drawLine(
            centerX,
            top,
            right,
            lower,
            firstPaint
        )

        path.reset()

        path.moveTo(right, lower)
        path.lineTo(p2x, p2y)
        path.moveTo(right, lower)
        path.lineTo(p3x, p3y)

        canvas.drawPath(path, secondPaint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The desired size is the default size plus the stroke width, rounded, plus padding. For
        // example, at density 1 with no padding this is 26 + 10 = 36.
        val desiredWidth = ((defSize + lineWidth).roundToInt() + paddingStart) + paddingEnd
        val desiredHeight = ((defSize + lineWidth).roundToInt() + paddingTop) + paddingBottom

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // EXACTLY takes the given size, AT_MOST takes the smaller of the given and desired sizes,
        // and UNSPECIFIED takes the desired size. For example, a desired 36 under AT_MOST 30
        // measures 30.
        val measuredWidth = if (
            when (widthMode) {
                MeasureSpec.AT_MOST -> desiredWidth > widthSize
                MeasureSpec.EXACTLY -> true
                else -> false
            }
        ) widthSize else desiredWidth

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize =  MeasureSpec.getSize(heightMeasureSpec)
        val measuredHeight = if (
            when (heightMode) {
                MeasureSpec.AT_MOST -> desiredHeight > heightSize
                MeasureSpec.EXACTLY -> true
                else -> false
            }
        ) heightSize else desiredHeight

        setMeasuredDimension(measuredWidth, measuredHeight)

    }


}
