/*
 * Wraps the hours slider's listener calls: R gives a fresh SliderChangeListeners and S a fresh
 * SliderTouchListeners on every read. Change listeners are adapted to RangeSlider.OnChangeListener
 * and cached in one shared weak-keyed map, so remove finds the same wrapper that add registered.
 * Touch listeners go to the slider as they are.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder

import com.google.android.material.slider.RangeSlider
import intro.IndicatorChangeListener
import java.util.WeakHashMap

/*
 * The hours slider's change listeners (R) and touch listeners (S) as the notification page adds
 * and removes its listeners: each hands on to the slider's own add/remove calls.
 */

private val changeListeners = WeakHashMap<RangeChangeListener, RangeSlider.OnChangeListener>()

class SliderChangeListeners(private val slider: RangeSlider) {
    fun add(listener: RangeChangeListener) {
        // getOrPut reuses the cached wrapper for a listener already seen, so add and remove always
        // refer to the same object.
        val change = changeListeners.getOrPut(listener) { RangeSlider.OnChangeListener { s, _, _ -> listener.onRangeChanged(s) } }
        slider.addOnChangeListener(change)
    }

    fun remove(listener: RangeChangeListener) {
        // A listener never added has no entry and is ignored.
        changeListeners[listener]?.let { slider.removeOnChangeListener(it) }
    }
}

class SliderTouchListeners(private val slider: RangeSlider) {
    fun add(listener: IndicatorChangeListener) = slider.addOnSliderTouchListener(listener)

    fun remove(listener: IndicatorChangeListener) = slider.removeOnSliderTouchListener(listener)
}

/**
 * A new holder on each read; the only shared state is the file's map.
 */
val RangeSlider.R: SliderChangeListeners
    get() = SliderChangeListeners(this)

val RangeSlider.S: SliderTouchListeners
    get() = SliderTouchListeners(this)
