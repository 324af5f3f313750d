/*
 * Logs the received Throwable through the presenter's error logger under a fixed label; any other
 * argument type fails the cast.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

internal class AddYourOwnPresenterOnSaveOwnClick4(
    private val presenter: AddYourOwnPresenter
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) {
        val error = p1 as Throwable
        presenter.errorLogger.logError("add_you_own_screen -> save own -> error", error)
    }
}
