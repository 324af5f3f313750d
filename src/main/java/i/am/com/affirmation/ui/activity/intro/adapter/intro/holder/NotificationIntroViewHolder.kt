package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.LinearInterpolator
import animators.IndexedAnimatorListener
import clicks.NextButtonClickListener
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import i.am.com.affirmation.databinding.ItemIntroNotificationBinding
import dispatch.PositionRunnable
import i.am.com.affirmation.domain.mvp.screen.intro.IntroPresenter
import i.am.com.affirmation.ui.activity.intro.adapter.intro.Item
import insets.IndexedInsetsListener
import intro.DirectionClickListener
import intro.IndicatorChangeListener
import kotlin.jvm.internal.Ref

/**
 * ViewHolder for the Notification Intro screen.
 *
 * Handles the logic for displaying, animating, and interacting with notification-related views.
 */
class NotificationIntroViewHolder(
    binding: ViewBinding,
    presenter: IntroPresenter,
    adapter: Item
) : BaseIntroViewHolder(binding, presenter, adapter) {

    /**
     * These listeners are kept as fields so removeListeners can unregister the same instances.
     */
    var rangeListener: RangeChangeListener? = null
    var indicatorListener: IndicatorChangeListener? = null

    /**
     * Sets up the initial views and attaches listeners for user interactions.
     */
    override fun onCreate() {
        val binding = binding as ItemIntroNotificationBinding
        binding.rangeSlider.setTrackStopIndicatorSize(0)
        val root = binding.root
        ViewCompat.setOnApplyWindowInsetsListener(root, IndexedInsetsListener(6, root))

        // Track start, end offsets, and notification count
        val initial = Ref.IntRef()
        val last = Ref.IntRef()
        // The value -1 means no slider value has been seen yet. Any first value differs from it,
        // so both time texts get formatted and stored.
        val start = Ref.IntRef().apply { element = -1 }
        val end = Ref.IntRef().apply { element = -1 }

        // Callback to handle notification count changes
        val addCount: (Int) -> Unit = { adjusted ->
            initial.element += adjusted
            CountChangeAction(this, end, start, initial)(0)
        }

        // Attach range and indicator listeners to the slider
        rangeListener = RangeChangeListener(start, end, addCount, last, initial, this)
        // The argument order matters. RangeChangeListener receives last as startOffset and initial
        // as endOffset, so it reports last minus initial, floored at 0.
        indicatorListener = IndicatorChangeListener(last, initial, addCount)

        binding.nextButton.setOnClickListener(NextButtonClickListener(this, initial, start, end))
        binding.minusButton.setOnClickListener(DirectionClickListener(addCount, 0))
        binding.plusButton.setOnClickListener(DirectionClickListener(addCount, 1))

        // Both listeners are registered before setValues(9F, 21F), so the default values pass
        // through them and fill in the time texts.
        rangeListener?.let { binding.rangeSlider.R.add(it) }
        indicatorListener?.let { binding.rangeSlider.S.add(it) }

        // Set default slider values and trigger initial update
        binding.rangeSlider.setValues(9F, 21F)
        // Adding 10 minus initial to initial always leaves it at 10, whatever it held before. For
        // example, 3 + 7 = 10.
        addCount(10 - initial.element)
    }

    /**
     * Shows the relevant views and starts any necessary animations.
     */
    override fun showViews() {
        val binding = binding as ItemIntroNotificationBinding

        binding.layer.apply {
            translationY = 0F
            visibility = View.VISIBLE
        }

        binding.nextButton.apply {
            translationY = 0f
            visibility = View.VISIBLE
            startPulsing()
        }
    }

    /**
     * Stops any ongoing pulsing animations.
     */
    override fun stopPulsing() {
        val binding = binding as ItemIntroNotificationBinding
        binding.nextButton.stopPulsing()
    }

    /**
     * Handles changes in the item's position in the adapter.
     */
    override fun onPositionChanged(position: Int) {
        val binding = binding as ItemIntroNotificationBinding
        // The runnable is posted to the view's queue, so it runs after the current state callback
        // returns rather than inside it.
        binding.root.post(PositionRunnable(position, 6, this))
    }

    /**
     * Removes all attached listeners to prevent memory leaks.
     */
    override fun removeListeners() {
        val binding = binding as ItemIntroNotificationBinding
        rangeListener?.let { binding.rangeSlider.R.remove(it) }
        indicatorListener?.let { binding.rangeSlider.S.remove(it) }
    }

    /**
     * Hides the notification views.
     */
    override fun hideViews() {
        val binding = binding as ItemIntroNotificationBinding
        binding.layer.visibility = View.INVISIBLE
        binding.nextButton.visibility = View.INVISIBLE
    }

    /**
     * Plays the entry animation for notification views.
     */
    override fun playEntryAnimation() {
        val binding = binding as ItemIntroNotificationBinding

        // The layer starts shifted up by its own bottom coordinate, which puts it above its
        // parent's top edge. It settles at 0 after a 500 ms delay.
        val slideUp = ObjectAnimator.ofPropertyValuesHolder(
            binding.layer,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -binding.layer.bottom.toFloat(), 0f)
        ).apply {
            startDelay = 500L
            interpolator = LinearInterpolator()
            addListener(IndexedAnimatorListener(8, this@NotificationIntroViewHolder))
        }
        val fade = binding.nextButton.animate()

        // Both animators are registered so that cancelAnimations can stop the slide and any button
        // animation.
        addViewAnimator(fade)
        addAnimator(slideUp)
        slideUp.start()
    }
}
