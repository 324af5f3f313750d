/*
 * Applies an AffirmationState to an attached fragment: the background image is loaded from the
 * theme's URL with a gray placeholder, and the adapter takes the new style.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import appearance.AffirmationState
import i.am.com.affirmation.R
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment
import i.am.com.affirmation.ui.fragment.affirmations.adapter.AffirmationsAdapter
import i.am.com.affirmation.util.glide.GlideLoader
import kotlin.jvm.internal.Lambda

internal class AffirmationsPresenterOnCreate1(private val presenter: AffirmationsPresenter) :
    Lambda<Unit>(1),
    Function1<Any, Unit> {

    override fun invoke(state: Any) {
        val style = state as AffirmationState
        val view = presenter.view
        // With no view attached the state is dropped.
        if (view != null) {
            val fragment = view as AffirmationsFragment
            GlideLoader.loadWithPlaceholder(
                fragment.binding.background,
                style.theme.background.url,
                R.color.gray_dee1e1
            )
            val adapter: AffirmationsAdapter = fragment.adapter
            // Comparing first skips a full notifyDataSetChanged rebind when the same style arrives
            // again.
            if (adapter.style != style) {
                adapter.style = style
                // Refresh the adapter with the new style
                adapter.notifyDataSetChanged()
            }
        }
    }
}
