/*
 * Accepts any value and does nothing, returning Unit.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

internal object AddYourOwnPresenterOnPutAwayClick2 : (Any?) -> Any? {
    override fun invoke(p1: Any?) {
    }
}
