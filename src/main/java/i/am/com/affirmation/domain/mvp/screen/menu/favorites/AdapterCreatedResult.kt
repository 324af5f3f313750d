/*
 * Shows the hint exactly when the list is empty, then gives the items to the adapter; a null view
 * or adapter skips its step.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.favorites

import i.am.com.affirmation.ui.fragment.menu.favorites.FavoritesFragment
import app.model.FavoriteItem

class AdapterCreatedResult(val p: FavoritesPresenter) : Function1<List<FavoriteItem>, Unit> {
    override fun invoke(p1: List<FavoriteItem>) {
        val view = p.getView() as FavoritesView?
        (view as FavoritesFragment?)?.setHintVisible(p1.isEmpty())

        val adapter = p.adapter
        adapter?.updateItems(p1)
    }
}
