/*
 * An item callback that accepts a favorite and does nothing.
 */
package i.am.com.affirmation.ui.fragment.menu.favorites.adapter

import app.model.FavoriteItem

internal object NoOpItemListener : (FavoriteItem) -> Unit {
    override operator fun invoke(value: FavoriteItem) = Unit
}
