/*
 * Logs errors from watching the widgets list through the presenter's config under a fixed tag, and
 * does nothing else.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.widgets

internal class ObserveWidgetsErrorHandler(
	private val presenter: WidgetsPresenter
) : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		presenter.config.logError(TAG_ERROR_CODE, e)
	}

	private companion object {

		/**
		 * Observe widgets list error TAG
		 */
		const val TAG_ERROR_CODE = "observe_app_widget_models"

	}

}
