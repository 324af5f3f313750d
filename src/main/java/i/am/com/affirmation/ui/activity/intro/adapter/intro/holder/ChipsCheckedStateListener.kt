/*
 * Reacts to chip selection changes by revealing the holder's next button once any category is
 * selected. The button is moved down by the gap below it and slides back up with a 500 ms
 * overshoot, after which AnimationEndAction runs with the holder.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder

import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.core.view.isVisible
import animation.AnimationEndAction
import i.am.com.affirmation.custom_view.chip.CategoryTagsChipGroup
import i.am.com.affirmation.databinding.ContentIntroBinding

class ChipsCheckedStateListener(private val holder: ContentIntroViewHolder) : (CategoryTagsChipGroup, List<*>) -> Unit {
    override fun invoke(group: CategoryTagsChipGroup, categories: List<*>) {
        val binding = holder.binding as ContentIntroBinding
        // Only VISIBLE counts as shown, so INVISIBLE and GONE both allow the reveal; this listener
        // does not hide the button when the selection empties.
        val isChipHidden = binding.nextButton.visibility != View.VISIBLE
        if (categories.isNotEmpty() && isChipHidden) {
            binding.nextButton.isVisible = true
            // For example, root height 1000 px and button y 880 px give a 120 px offset, which
            // then animates back to 0.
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
