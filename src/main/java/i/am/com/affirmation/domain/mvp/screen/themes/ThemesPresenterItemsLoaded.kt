/*
 * Hands loaded theme cards to the themes activity's adapter, attaching the adapter to the list
 * first when needed.
 */
package i.am.com.affirmation.domain.mvp.screen.themes

import i.am.com.affirmation.ui.activity.themes.ThemesActivity
import w7.ThemeItem

/** The theme cards go to the list; the list gets its adapter with the first cards. */
internal class ThemesPresenterItemsLoaded(private val presenter: ThemesPresenter) : (List<ThemeItem>) -> Unit {
    override fun invoke(items: List<ThemeItem>) {
        // Drops the result when no view is attached.
        val activity = presenter.getView() as ThemesActivity? ?: return
        val list = activity.binding.recyclerView
        // Attaches only once, so later loads only refresh the items of the same adapter.
        if (list.adapter == null) {
            list.adapter = activity.adapter
        }
        activity.adapter.updateItems(items)
    }
}
