/*
 * Starts the next button pulsing once an intro page's button has slid in, choosing the button by
 * the holder's binding type.
 */
package animation

import i.am.com.affirmation.databinding.ContentIntroBinding
import i.am.com.affirmation.databinding.ItemIntroThemeBinding
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.BaseIntroViewHolder

/**
 * Runs when an intro page's next button has slid in: the button starts pulsing (content and theme
 * pages).
 */
class AnimationEndAction(private val holder: BaseIntroViewHolder) : Runnable {

    override fun run() {
        // Holders with any other binding type are left as they are, since the when has no else
        // branch.
        when (val binding = holder.binding) {
            is ContentIntroBinding -> binding.nextButton.startPulsing()
            is ItemIntroThemeBinding -> binding.nextButton.startPulsing()
        }
    }
}
