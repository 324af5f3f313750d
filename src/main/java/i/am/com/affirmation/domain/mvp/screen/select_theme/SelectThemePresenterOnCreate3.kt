/*
 * Sets up the theme grid once theme items load, and skips all of it when the presenter has no
 * view.
 */
package i.am.com.affirmation.domain.mvp.screen.select_theme

import androidx.recyclerview.widget.GridLayoutManager
import i.am.com.affirmation.ui.fragment.select_theme.SelectThemeFragment
import kotlin.jvm.internal.Lambda
import w7.ThemeItem

class SelectThemePresenterOnCreate3(
    private val presenter: SelectThemePresenter
) : Lambda<Unit>(1), (List<ThemeItem>) -> Unit {
    override fun invoke(themes: List<ThemeItem>) {
        val view = presenter.getView()
        if (view != null) {
            val fragment = view as SelectThemeFragment
            val binding = fragment.binding
            // Two columns per row.
            binding.recyclerView.layoutManager = GridLayoutManager(fragment.requireContext(), 2)
            // Keeps up to four off-screen item views without rebinding them when they scroll back.
            fragment.binding.recyclerView.setItemViewCacheSize(4)
            val recyclerView = fragment.binding.recyclerView
            val adapter = fragment.adapter
            recyclerView.adapter = adapter
            // Items are passed only after the adapter is attached to the list.
            adapter.updateItems(themes)
        }
    }
}
