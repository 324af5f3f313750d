package i.am.com.affirmation.domain.mvp.screen.menu.favorites

import i.am.com.affirmation.ui.fragment.menu.favorites.FavoritesFragment
import app.model.FavoriteItem

/**
 * Restores a failed removal. A negative index means nothing was removed; otherwise
 * index must stay within 0..cache.size, or add throws IndexOutOfBoundsException.
 */
class PutAwayClickError(val p: FavoritesPresenter, val cache: ArrayList<FavoriteItem>, val index: Int, val item: FavoriteItem) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        p.errorLogger.logError(
            "favorites_screen -> error", p1)
        // Put the removed item back where it was
        if (index >= 0) cache.add(index, item)

        p.adapter?.updateItems(cache)

        val view = p.getView() as FavoritesView?
        if (view != null) {
            // Checked after the update; a null adapter yields null here.
            val isEmpty: Boolean? = p.adapter?.items?.isEmpty()
            (view as FavoritesFragment).setHintVisible(android.support.v4.media.session.b_2.i(isEmpty))
        }
    }
}
