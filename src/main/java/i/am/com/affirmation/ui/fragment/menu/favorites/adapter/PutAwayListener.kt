/*
 * An item callback that forwards each favorite it receives to the presenter's onPutAway.
 */
package i.am.com.affirmation.ui.fragment.menu.favorites.adapter

import i.am.com.affirmation.domain.mvp.screen.menu.favorites.FavoritesPresenter
import app.model.FavoriteItem

internal class PutAwayListener(
    private val presenter: FavoritesPresenter
) : (FavoriteItem) -> Unit {
    override operator fun invoke(value: FavoriteItem) = presenter.onPutAway(value)
}
