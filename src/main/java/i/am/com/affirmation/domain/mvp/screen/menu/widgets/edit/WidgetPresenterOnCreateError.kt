/*
 * Logs errors from observing the app widget model under a fixed key through the presenter's
 * config.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.widgets.edit

private class WidgetPresenterOnCreateError(
    private val presenter: WidgetPresenter,
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        presenter.config.logError("observe_app_widget_model", it)
    }
}
