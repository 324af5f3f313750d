/*
 * Logs the throwable under the favorites_screen error message and does nothing else.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.favorites

class AdapterCreatedError(val p: FavoritesPresenter) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        p.errorLogger.logError(
            "favorites_screen -> error", p1)
    }
}
