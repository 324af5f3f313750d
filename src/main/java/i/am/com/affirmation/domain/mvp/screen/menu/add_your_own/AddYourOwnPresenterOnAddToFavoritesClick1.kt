/*
 * Receives a Long favorite id, replaces the adapter entry whose id matches the captured item with
 * a model carrying that id, and updates the adapter.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel
import model.AffirmationItem

internal class AddYourOwnPresenterOnAddToFavoritesClick1(
    private val presenter: AddYourOwnPresenter,
    private val item: AffirmationItem
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        val r = p1 as Long
        var list = presenter.adapter?.items.orEmpty().toMutableList()
        // When no id matches, indexOfFirst gives -1, so the list is passed on unchanged.
        val index = list.indexOfFirst { it.id == item.id }
        // Replaces the matching entry with a copy that carries the new favorite id
        if (index in 0..list.lastIndex) {
             if (!list.isEmpty()) {
                 list[index] = OwnAffirmationModel(item.message, item.id, item.time, item.parentId, r)
            }
        }
        presenter.adapter?.updateItems(list)
    }
}
