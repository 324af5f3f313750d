/*
 * Puts an item back into the captured cache list at its former index, refreshes the adapter with
 * that list, then sets the hint from b_2.i applied to the adapter's emptiness.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

import android.support.v4.media.session.b_2
import model.AffirmationItem

internal class AddYourOwnPresenterOnPutAwayClick3(
    private val cache: MutableList<AffirmationItem>,
    private val index: Int,
    private val item: AffirmationItem,
    private val presenter: AddYourOwnPresenter
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        // Puts the removed item back when removing it failed
        cache.add(index, item)
        presenter.adapter?.updateItems(cache)
        (presenter.getView() as AddYourOwnView?)?.setHintVisible(b_2.i(presenter.adapter?.items?.isEmpty()))
    }
}
