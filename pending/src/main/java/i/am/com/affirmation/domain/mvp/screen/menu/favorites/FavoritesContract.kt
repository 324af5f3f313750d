package i.am.com.affirmation.domain.mvp.screen.menu.favorites

import app.model.FavoriteItem
import recycler.AdapterCallback

/** What the favorites list and its item menu ask of the presenter. */
interface FavoritesContract {
    fun loadFavorites()

    fun setAdapter(adapterCallback: AdapterCallback)

    /** Removes the favorite from the list and the store. */
    fun onPutAway(favoriteItem: FavoriteItem)
}
