/*
 * Ignores its argument and returns whatever loadAll yields from the presenter's
 * ownAffirmationModel.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

internal class AddYourOwnPresenterOnSaveOwnClick2(
    private val presenter: AddYourOwnPresenter
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return presenter.ownAffirmationModel.loadAll()
    }
}
