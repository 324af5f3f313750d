/*
 * Shows the view's hint, ignoring its argument; with no view attached it does nothing.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

internal class AddYourOwnPresenterOnAdapterCreated2(
    private val presenter: AddYourOwnPresenter
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        (presenter.getView() as AddYourOwnView?)?.setHintVisible(true)
    }
}
