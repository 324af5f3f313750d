package i.am.com.affirmation.domain.mvp.screen.menu.favorites

import app.model.FavoriteItem
import adapterhost.PresenterLifecycle

/** What the favorites list and its item menu ask of the presenter. */
interface FavoritesContract : PresenterLifecycle {
    /** Removes the favorite from the list and the store. */
    fun onPutAway(favoriteItem: FavoriteItem)
}
