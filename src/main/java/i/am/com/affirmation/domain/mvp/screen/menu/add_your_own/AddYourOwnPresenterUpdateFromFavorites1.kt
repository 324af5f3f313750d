/*
 * Ignores its argument and always returns the id captured at construction.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

internal class AddYourOwnPresenterUpdateFromFavorites1(
    private val id: Long
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Long {
        return id
    }
}
