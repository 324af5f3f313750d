/*
 * Works with other slider listeners through two shared IntRef cells, the current reminder count
 * and the count at touch; addCount is the callback that changes the count.
 */
package intro

import com.google.android.material.slider.RangeSlider
import kotlin.jvm.internal.Ref

/**
 * Touch listener of the notification page's hours slider. When a drag starts, the reminder count
 * of that moment is remembered, so a count lowered while the range was narrow comes back when the
 * range widens again during the same drag (RangeChangeListener reports the difference). When the
 * drag ends, the count is settled for the final range.
 */
class IndicatorChangeListener(
    private val countAtTouch: Ref.IntRef,
    private val count: Ref.IntRef,
    private val addCount: (Int) -> Unit,
) : RangeSlider.OnSliderTouchListener {

    override fun onStartTrackingTouch(slider: RangeSlider) {
        // The snapshot is taken before any value change of this drag arrives.
        countAtTouch.element = count.element
    }

    override fun onStopTrackingTouch(slider: RangeSlider) {
        addCount(0)
        // Reset to the settled count, so the next drag compares against it rather than the value
        // before this drag.
        countAtTouch.element = count.element
    }
}
