/*
 * Reveals the notification intro page's settings panel as its slide-in begins and calls the
 * holder's onDetach when it ends, whatever the kind.
 */
package animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import i.am.com.affirmation.databinding.ItemIntroNotificationBinding
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.BaseIntroViewHolder

/**
 * Entry animation listener of the intro pages, the kind naming the page. Kind 8 (notification
 * page): the settings show as they start to slide in, and once in, the page is marked shown and
 * shows all its views (the next button pulses).
 */
class IndexedAnimatorListener(private val kind: Int, private val holder: BaseIntroViewHolder) : AnimatorListenerAdapter() {

    /**
     * The holder must carry a notification page binding; the cast throws for any other page.
     */
    override fun onAnimationStart(animation: Animator) {
        (holder.binding as ItemIntroNotificationBinding).layer.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        // Android ends a cancelled animator too, so this also runs when the slide-in is cut short.
        holder.onDetach()
    }
}
