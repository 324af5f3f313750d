/*
 * On an update failure, shows the presenter's stored model as selected again; the error itself is
 * ignored, and nothing happens when no model is stored.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.widgets.edit

private class WidgetPresenterOnUpdateError(
    private val presenter: WidgetPresenter,
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) = presenter.run {

        if (model != null) {
            (getView() as WidgetView?)?.showSelected(model!!)
        }
    }
}
