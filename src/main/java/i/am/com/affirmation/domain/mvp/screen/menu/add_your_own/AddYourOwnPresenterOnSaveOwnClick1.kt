package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

import app.model.FavoriteItem
import io.reactivex.Single
import model.AffirmationItem

internal class AddYourOwnPresenterOnSaveOwnClick1(
    private val presenter: AddYourOwnPresenter,
    private val item: AffirmationItem
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Single<Long> {
        // The argument must be a Long; this id is what goes downstream.
        val id = p1 as Long
        // Items stored in favorites get their favorite entry written again, the saved id is passed on
        val favoriteId = item.favoriteId
        return if (favoriteId == null) {
            Single.just(id)
        } else {
            val updateFromFavorites = AddYourOwnPresenterUpdateFromFavorites1(id)
            // The map drops the insert result, so downstream always receives the saved id, never
            // the favorite id.
            (presenter.favorites.insertItem(FavoriteItem(2, favoriteId, item.message)) as Single<*>)
                .map { updateFromFavorites(it) }
        }
    }
}
