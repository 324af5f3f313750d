/*
 * On SHOW, hides views, then detaches if the adapter's shown flag is set and otherwise updates the
 * animation state. On HIDE, cancels animations only while the flag is clear, then stops pulsing.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder

import i.am.com.affirmation.ui.activity.intro.adapter.intro.Item

class StateChangeHandler(private val holder: BaseIntroViewHolder) : (Item.State) -> Unit {

    override fun invoke(state: Item.State) {
        when (state) {
            Item.State.SHOW -> {
                holder.hideViews()

                if (holder.adapter.shown) holder.onDetach() else holder.updateAnimationState()
            }
            Item.State.HIDE -> {
                if (!holder.adapter.shown) holder.cancelAnimations()
                holder.stopPulsing()
            }
        }
    }
}
