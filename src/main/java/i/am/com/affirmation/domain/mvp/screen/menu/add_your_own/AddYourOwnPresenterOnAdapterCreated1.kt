/*
 * Sets the view's hint visibility from whether the received item list is empty, then passes that
 * list to the adapter.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

import model.AffirmationItem

internal class AddYourOwnPresenterOnAdapterCreated1(
    private val presenter: AddYourOwnPresenter
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        val t = p1 as List<AffirmationItem>
        (presenter.getView() as AddYourOwnView?)?.setHintVisible(t.isEmpty())
        presenter.adapter?.updateItems(t)
    }
}
