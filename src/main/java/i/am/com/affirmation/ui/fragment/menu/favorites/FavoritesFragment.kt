/*
 * Runs the favorites screen as an MVP fragment. Its lazily built presenter drives the screen
 * through the FavoritesView callbacks, switching between a hint and the list. initListeners lays
 * out the toolbar and list from window insets, or from fixed offsets if that fails, and sends
 * toolbar back clicks to the activity's dispatcher.
 */
package i.am.com.affirmation.ui.fragment.menu.favorites

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import base.MvpFragment
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.FragmentFavoritesBinding
import i.am.com.affirmation.domain.mvp.screen.menu.favorites.FavoritesPresenter
import insets.InsetsListener
import i.am.com.affirmation.domain.mvp.screen.menu.favorites.FavoritesView

class FavoritesFragment: MvpFragment<FragmentFavoritesBinding, FavoritesPresenter, FavoritesView>(), FavoritesView {

    override fun bindingInflater() = FragmentFavoritesBinding::inflate

    override val presenter by lazy { FavoritesPresenter() }

    override fun initListeners() = with(binding) {
        // If installing the insets listener throws, the toolbar's top margin and the list's bottom
        // padding both come from the same fixed value instead.
        try {
            ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(this, 2))
        } catch (e: Throwable) {
            // Fall back to fixed offsets when the insets listener cannot be set
            val topMargin = Z_2.b(1, 0f)
            // The cast requires the toolbar's parent to supply margin layout params; any other
            // type throws ClassCastException here.
            val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = topMargin
            // Assigning layoutParams again requests a new layout, so the changed margin is
            // applied.
            toolbar.layoutParams = params
            val bottomPadding = Z_2.b(1, 0f)
            recyclerView.setPadding(
                recyclerView.paddingStart,
                recyclerView.paddingTop,
                recyclerView.paddingEnd,
                bottomPadding
            )
        }
        toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed
    }

    /**
     * Exactly one of the two views is shown, and GONE frees its space: true shows the hint and
     * hides the list.
     */
    override fun setHintVisible(visible: Boolean) = with(binding) {
        hintTextView.visibility = if (visible) View.VISIBLE else View.GONE
        recyclerView.visibility = if (!visible) View.VISIBLE else View.GONE
    }
}
