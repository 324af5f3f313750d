package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder

import android.view.animation.OvershootInterpolator
import androidx.core.view.isVisible
import animation.AnimationEndAction
import i.am.com.affirmation.databinding.ItemIntroThemeBinding
import model.ThemeItem

class ThemeSelectedAction(private val holder: ThemeIntroViewHolder) : (ThemeItem) -> Unit {

    override fun invoke(theme: ThemeItem) {
        val binding = holder.binding as ItemIntroThemeBinding
        // Only the first selection slides the preview in. Later selections leave it as is.
        if (!binding.preview.isVisible) {
            binding.preview.isVisible = true
            // The offset puts the preview at the root's bottom edge before it slides back to its
            // laid-out position.
            binding.preview.translationY = binding.root.height - binding.preview.y
            binding.preview.animate()
                .setInterpolator(OvershootInterpolator(1f))
                .setDuration(500)
                .translationY(0f)
                .withEndAction(AnimationEndAction(holder))
                .start()
        }

    }
}
