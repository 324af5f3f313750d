/*
 * On any theme selection, slides the holder's hidden next button up with a 500 ms overshoot and
 * then runs AnimationEndAction for the holder.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder

import android.view.animation.OvershootInterpolator
import androidx.core.view.isVisible
import animation.AnimationEndAction
import i.am.com.affirmation.databinding.ItemIntroThemeBinding
import w7.ThemeItem

class ThemeSelectedAction(private val holder: ThemeIntroViewHolder) : (ThemeItem) -> Unit {

    override fun invoke(theme: ThemeItem) {
        val binding = holder.binding as ItemIntroThemeBinding
        // isVisible is true only for VISIBLE, so INVISIBLE and GONE both trigger the reveal; the
        // selected theme itself is not read.
        if (!binding.nextButton.isVisible) {
            binding.nextButton.isVisible = true
            binding.nextButton.translationY = binding.root.height - binding.nextButton.y
            binding.nextButton.animate()
                .setInterpolator(OvershootInterpolator(1f))
                .setDuration(500)
                .translationY(0f)
                .withEndAction(AnimationEndAction(holder))
                .start()
        }

    }
}
