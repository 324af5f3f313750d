package animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import i.am.com.affirmation.databinding.ItemIntroNotificationBinding
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.BaseIntroViewHolder

/**
 * Animator listener of the intro pages, the kind naming the page. Kind 8 (notification page):
 * once the settings have slid in, the next button shows and pulses.
 */
class IndexedAnimatorListener(private val kind: Int, private val holder: BaseIntroViewHolder) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val binding = holder.binding as ItemIntroNotificationBinding
        binding.nextButton.translationY = 0f
        binding.nextButton.visibility = android.view.View.VISIBLE
        binding.nextButton.startPulsing()
    }
}
