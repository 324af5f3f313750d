/*
 * Logs a themes screen failure and names the step inside the tag "themes_screen -> <what> ->
 * error".
 */
package i.am.com.affirmation.domain.mvp.screen.themes

/** A failed load is logged; the screen keeps what it shows. */
internal class ThemesPresenterError(
    private val presenter: ThemesPresenter,
    private val what: String,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.config.logError("themes_screen -> $what -> error", error)
    }
}
