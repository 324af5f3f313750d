/*
 * Applies a received affirmation state to the practice fragment. It loads the theme background URL
 * into the icon view with a placeholder resource, and restyles the adapter only when the state
 * differs from the current style.
 */
package i.am.com.affirmation.domain.mvp.screen.practice

import i.am.com.affirmation.ui.fragment.practice.PracticeFragment
import i.am.com.affirmation.util.glide.GlideLoader
import state.AffirmationState

private  class PracticePresenterStateReceived(
    private val presenter: PracticePresenter,
) : (AffirmationState) -> Unit {

    override fun invoke(state: AffirmationState) {

        presenter.getView()?.let { v ->

            val fragment = v as PracticeFragment
            GlideLoader.loadWithPlaceholder(fragment.binding.icon, state.theme.background.url, 2131100442)

            /* Restyle the items only when the state has changed */
            val adapter = fragment.adapter
            // Compared with equals, so an equal state does not trigger a full rebind.
            if (adapter.style != state) {
                adapter.style = state
                adapter.notifyDataSetChanged()
            }
        }
    }
}
