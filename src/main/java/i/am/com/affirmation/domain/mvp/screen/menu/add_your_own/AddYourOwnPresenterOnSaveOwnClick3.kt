/*
 * Casts its argument to an item list, sets the hint visible only when that list is empty, then
 * hands it to the adapter.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

import model.AffirmationItem

internal class AddYourOwnPresenterOnSaveOwnClick3(
    private val presenter: AddYourOwnPresenter
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        val t = p1 as List<AffirmationItem>
        (presenter.getView() as AddYourOwnView?)?.setHintVisible(t.isEmpty())
        presenter.adapter?.updateItems(t)
    }
}
