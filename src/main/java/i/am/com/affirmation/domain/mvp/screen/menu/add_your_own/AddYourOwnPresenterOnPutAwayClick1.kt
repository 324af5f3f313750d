package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

import io.reactivex.Single
import model.AffirmationItem

internal class AddYourOwnPresenterOnPutAwayClick1(
    private val presenter: AddYourOwnPresenter,
    private val item: AffirmationItem
) : (Any?) -> Any? {
    /**
     * Both branches yield Single<Unit>, so later steps run the same whether or not a delete
     * happened.
     */
    override fun invoke(p1: Any?): Single<Unit> {
        // Only items that are stored in favorites need to be removed from there
        val favoriteId = item.favoriteId
        return if (favoriteId == null) {
            Single.just(Unit)
        } else {
            @Suppress("UNCHECKED_CAST") (presenter.favorites.deleteById(favoriteId) as Single<Unit>)
        }
    }
}
