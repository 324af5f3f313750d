/*
 * Adds a signed step to a shared count, clamps it, then enables or disables the minus and plus
 * buttons and updates the count label.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder

import i.am.com.affirmation.databinding.ItemIntroNotificationBinding
import kotlin.jvm.internal.Ref

class CountChangeAction(
        private val holder: NotificationIntroViewHolder,
        private val finishAt: Ref.IntRef,
        private val startAt: Ref.IntRef,
        private val count: Ref.IntRef,
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        // For example, startAt 9 and finishAt 21 give a max of 72; a span below 1 leaves an empty
        // range and coerceIn throws.
        val maxCount = (finishAt.element - startAt.element) * 6
        this.count.element = (count.element + value).coerceIn(1..maxCount)
        with(holder.binding as ItemIntroNotificationBinding) {
            minusButton.isEnabled = count.element > 1
            plusButton.isEnabled = count.element < maxCount
            countView.text = "${count.element}x"
        }
    }
}
