package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder

import i.am.com.affirmation.databinding.ItemIntroNotificationBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import com.google.android.material.slider.RangeSlider
import time.CalendarFactory

/**
 * A listener for handling range changes on a range slider.
 * Updates the displayed time values and informs the owner about adjusted notification counts.
 *
 * @param lastStart Keeps track of the last start position.
 * @param lastEnd Keeps track of the last end position.
 * @param countListener Informs about changes in the notification count.
 * @param startOffset Value from which [endOffset] is subtracted to get the reported count.
 * @param endOffset Value subtracted from [startOffset] to get the reported count.
 * @param owner The NotificationIntroViewHolder instance.
 */
class RangeChangeListener(
    val lastStart: Ref.IntRef,
    val lastEnd: Ref.IntRef,
    val countListener: (adjusted: Int) -> Unit,
    val startOffset: Ref.IntRef,
    val endOffset: Ref.IntRef,
    val owner: NotificationIntroViewHolder
) {

    /**
     * Called when the range slider value changes.
     *
     * @param slider The slider that triggered the event.
     */
    fun onRangeChanged(slider: com.google.android.material.slider.b_2) {
        // This throws ClassCastException if the listener is registered on any other slider type.
        val rangeSlider = slider as RangeSlider
        // Retrieve current slider values and convert them to integers
        val (start, end) = Pair(
            rangeSlider.values.getOrNull(0)?.roundToInt(),
            rangeSlider.values.getOrNull(1)?.roundToInt()
        )

        // Ensure the range has a minimum difference of 1 to maintain validity
        if (start != null && end != null && end - start < 1) {
            // A range narrower than 1 is rejected. The last accepted pair is restored and no count
            // is reported. For example, dragging to 9 and 9 reverts to the previous values.
            rangeSlider.setValues(lastStart.element.toFloat(), lastEnd.element.toFloat())
            return
        }

        val binding = owner.binding as ItemIntroNotificationBinding
        // Update start time if it has changed
        val changedStart = start?.takeIf { it != lastStart.element }
        changedStart?.let {
            lastStart.element = it
            val timeZone = TimeZone.getTimeZone("UTC")
            val calendar = CalendarFactory.create(timeZone, 2)
            // The calendar and the formatter both use UTC, so the HH:mm text carries no local
            // offset.
            calendar.timeInMillis = android.support.v4.media.session.b_2.h(it)
            val format: DateFormat = SimpleDateFormat("HH:mm")
            format.timeZone = timeZone
            binding.startTimeText.text = format.format(calendar.time) // Update TextView
        }

        // Update end time if it has changed
        val changedEnd = end?.takeIf { it != lastEnd.element }
        changedEnd?.let {
            lastEnd.element = it
            val timeZone = TimeZone.getTimeZone("UTC")
            val calendar = CalendarFactory.create(timeZone, 2)
            calendar.timeInMillis = android.support.v4.media.session.b_2.h(it)
            val format: DateFormat = SimpleDateFormat("HH:mm")
            format.timeZone = timeZone
            binding.endTimeText.text = format.format(calendar.time) // Update TextView
        }

        // If either start or end changed, notify about the updated notification count
        if (changedStart != null || changedEnd != null) {
            // The count is startOffset minus endOffset, floored at 0. For example, 10 and 4 give
            // 6, while 4 and 10 give 0. It is reported only when at least one bound actually
            // changed.
            val adjusted = (startOffset.element - endOffset.element).coerceAtLeast(0)
            countListener(adjusted) // Notify the owner about the change
        }
    }
}
