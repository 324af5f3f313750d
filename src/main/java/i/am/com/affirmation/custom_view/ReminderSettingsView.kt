/*
 * Builds a vertical stack of three picker rows from one binding layout: a reminder count, a start
 * hour and a finish hour. Every settled change is reported through listener as (count, startAt,
 * finishAt). Button clicks go through setCount, setStartAt and setFinishAt, each of which clamps
 * the value, rewrites the row text, refreshes the enabled state of the affected buttons and then
 * notifies. The values share constraints (0 ≤ startAt < finishAt ≤ 24 and count ≥ 1), and maxCount
 * is derived from the hour span, so changing an hour can pull count down. setValues reloads all
 * three without notifying.
 */
package i.am.com.affirmation.custom_view

import android.content.Context
import android.content.res.Resources
import android.support.v4.media.session.b_2
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import i.am.com.affirmation.R
import i.am.com.affirmation.databinding.ReminderPickerBinding
import i.am.com.affirmation.domain.component.ComponentProvider
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt

class ReminderSettingsView :
    LinearLayout {

    /**
     * Receives (count, startAt, finishAt); it is nulled while setValues runs, so setValues itself
     * produces no callback.
     */
    var listener: ((Int, Int, Int) -> Unit)? = null

    /**
     * Each binding is inflated on first access, which is the addView calls in the constructor; the
     * three rows share one layout and differ only in how the constructor configures them.
     */
    private val pickersFirst by lazy { ReminderPickerBinding.inflate(LayoutInflater.from(context)) }
    private val pickersSecond by lazy { ReminderPickerBinding.inflate(LayoutInflater.from(context)) }
    private val pickersThirst by lazy { ReminderPickerBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Starts at 10 to match the constructor's setCount(10); with the default hours 9 to 21 the cap
     * is (21 - 9) * 6 = 72.
     */
    private var count = 10

    // At most six reminders per hour between the start and finish hours.
    private val maxCount: Int
        get() = (finishAt.minus(startAt)).times(6)
    /**
     * Hours are whole numbers and are shown as HH:00.
     */
    private var startAt = 9
    private var finishAt = 21

    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs) {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        // Rows are added before styling, so each root already holds LinearLayout layout params,
        // which the later updateLayoutParams calls cast to MarginLayoutParams.
        addView(pickersFirst.root)
        addView(pickersSecond.root)
        addView(pickersThirst.root)

        context.obtainStyledAttributes(attrs, R.styleable.ReminderSettingsView_Parameters, 0, 0).apply {
            val background = getDrawable(R.styleable.ReminderSettingsView_Parameters_background)
            // When the attribute is absent this falls back to 14dp, converted with the system
            // display metrics; buttonMargin falls back to 10dp the same way.
            val labelPadding = getDimensionPixelSize(
                R.styleable.ReminderSettingsView_Parameters_horizontal_padding_label,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    14f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            )
            val buttonMargin = getDimensionPixelSize(
                R.styleable.ReminderSettingsView_Parameters_margin,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            )

            pickersFirst.root.background = background
            with(pickersFirst.label) {
                // setPadding takes left and right, so the label padding goes on the right in RTL
                // and on the left otherwise, which is the start edge either way.
                if (isRtl) {
                    setPadding(this.paddingStart, this.paddingTop, labelPadding, this.paddingBottom)
                } else {
                    setPadding(labelPadding, this.paddingTop, this.paddingEnd, this.paddingBottom)
                }
                b_2.v(this, R.style.bold_h3)
            }
            with(pickersFirst.increase) {
                if (isRtl) {
                    updateLayoutParams<MarginLayoutParams> {
                        this.marginStart = buttonMargin
                    }
                } else {
                    updateLayoutParams<MarginLayoutParams> {
                        this.marginEnd = buttonMargin
                    }
                }
            }
            pickersFirst.value.text = String.format(Locale.getDefault(), "%dx", count)
            pickersFirst.decrease.setOnClickListener {
                setCount(count - 1)
            }
            pickersFirst.increase.setOnClickListener {
                setCount(count + 1)
            }

            pickersSecond.root.background = background
            // Rows after the first get a 4dp gap above them.
            pickersSecond.root.updateLayoutParams<MarginLayoutParams> {
                this.topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            }
            with(pickersSecond.label) {
                if (isRtl) {
                    setPadding(this.paddingStart, this.paddingTop, labelPadding, this.paddingBottom)
                } else {
                    setPadding(labelPadding, this.paddingTop, this.paddingEnd, this.paddingBottom)
                }
                b_2.v(this, R.style.regular_mb)
            }
            with(pickersSecond.increase) {
                if (isRtl) {
                    updateLayoutParams<MarginLayoutParams> {
                        this.marginStart = buttonMargin
                    }
                } else {
                    updateLayoutParams<MarginLayoutParams> {
                        this.marginEnd = buttonMargin
                    }
                }
            }
            pickersSecond.value.text = String.format(Locale.getDefault(), "%02d:%02d", startAt, 0)
            pickersSecond.decrease.setOnClickListener {
                setStartAt(startAt - 1)
            }
            pickersSecond.increase.setOnClickListener {
                setStartAt(startAt + 1)
            }

            pickersThirst.root.background = background
            pickersThirst.root.updateLayoutParams<MarginLayoutParams> {
                this.topMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            }
            with(pickersThirst.label) {
                if (isRtl) {
                    setPadding(this.paddingStart, this.paddingTop, labelPadding, this.paddingBottom)
                } else {
                    setPadding(labelPadding, this.paddingTop, this.paddingEnd, this.paddingBottom)
                }
                b_2.v(this, 2132017346)
            }
            with(pickersThirst.increase) {
                if (isRtl) {
                    updateLayoutParams<MarginLayoutParams> {
                        this.marginStart = buttonMargin
                    }
                } else {
                    updateLayoutParams<MarginLayoutParams> {
                        this.marginEnd = buttonMargin
                    }
                }
            }
            pickersThirst.value.text = String.format(Locale.getDefault(), "%02d:%02d", finishAt, 0)
            pickersThirst.decrease.setOnClickListener {
                setFinishAt(finishAt - 1)
            }
            pickersThirst.increase.setOnClickListener {
                setFinishAt(finishAt + 1)
            }
            // Recycled before the setters run, since they no longer read attributes.
            recycle()

            // These calls set the enabled state of all six buttons; listener is still null at this
            // point, so nothing is reported.
            setCount(10)
            setStartAt(9)
            setFinishAt(21)
        }
    }

    /**
     * The defaults let setCount pass its new value while the hour setters report the stored
     * fields.
     */
    private fun notifyChanged(
        count: Int = this.count,
        startAt: Int = this.startAt,
        finishAt: Int = this.finishAt
    ) {
        listener?.invoke(count, startAt, finishAt)
    }

    /**
     * Resetting to the widest range first lets new hours move in either direction. Going from 9–21
     * to 22–23, setStartAt(22) against the old finish of 21 would clamp to 20, but against 24 it
     * stays 22, and setFinishAt(23) then fits. Count is reset to 1 so the hour changes never trim
     * it, and it is applied last so its buttons use the final maxCount.
     */
    fun setValues(newCount: Int, newStart: Int, newFinish: Int) {
        // Detach the listener so the intermediate resets are not reported.
        val backup = listener
        listener = null
        setCount(1)
        setStartAt(0)
        setFinishAt(24)
        setStartAt(newStart)
        setFinishAt(newFinish)
        setCount(newCount)
        listener = backup
    }

    private fun setCount(count: Int) {
        // Only the lower bound is applied here; the hour setters call this with maxCount when the
        // span shrinks.
        val countTemp = max(1, count)
        updateCountButtons(countTemp)
        this.count = countTemp
        this.pickersFirst.value.text = String.format(Locale.getDefault(), "%dx", this.count)
        notifyChanged(countTemp)
    }

    private fun setFinishAt(finishAt: Int) {
        // Finish stays above start and at most 24; for example, with startAt 9 a request of 8
        // becomes 10.
        val finishTemp = finishAt.coerceIn((startAt + 1)..24)
        updateFinishButtons(finishTemp)
        this.finishAt = finishTemp
        this.pickersThirst.value.text = String.format(Locale.getDefault(), "%02d:%02d", finishTemp, 0)
        updateCountButtons(count)
        // Exactly one notification goes out either way. When a shrinking span drops maxCount below
        // count, setCount(maxCount) reports instead: with start 9 and finish lowered to 10,
        // maxCount is 6, so a count of 10 becomes 6.
        if (count <= maxCount) {
            notifyChanged()
        } else setCount(maxCount)
        // The start row's increase button depends on finishAt, so it is refreshed here.
        updateStartButtons(startAt)
    }

    /**
     * Only toggles enabled state against the current startAt; the value itself is not changed.
     */
    fun updateFinishButtons(finishAt: Int) {
        this.pickersThirst.decrease.isEnabled = finishAt > (startAt + 1)
        this.pickersThirst.increase.isEnabled = finishAt < (24)
    }

    private fun setStartAt(startAt: Int) {
        // The range 0 until finishAt keeps startAt at most finishAt - 1, for example 20 when
        // finishAt is 21.
        val startTemp = startAt.coerceIn(0 until finishAt)
        updateStartButtons(startTemp)
        this.startAt = startTemp
        this.pickersSecond.value.text = String.format(Locale.getDefault(), "%02d:%02d", startTemp, 0)
        updateCountButtons(count)
        if (count <= maxCount) {
            notifyChanged()
        } else setCount(maxCount)
        // The finish row's decrease button depends on startAt, so it is refreshed here.
        updateFinishButtons(finishAt)
    }

    fun updateStartButtons(startAt: Int) {
        this.pickersSecond.decrease.isEnabled = startAt > 0
        this.pickersSecond.increase.isEnabled = startAt < (finishAt - 1)
    }

    /**
     * Increase is disabled once count reaches maxCount, and decrease at 1.
     */
    fun updateCountButtons(count: Int) {
        this.pickersFirst.decrease.isEnabled = count > 1
        this.pickersFirst.increase.isEnabled = count < maxCount
    }

    companion object {
        /**
         * Read from ComponentProvider on each access, not cached.
         */
        val isRtl: Boolean
            get() = ComponentProvider.instance.isRtl
    }
}
