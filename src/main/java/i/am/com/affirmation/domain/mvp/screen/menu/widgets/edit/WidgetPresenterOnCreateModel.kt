/*
 * Stores each incoming app widget model on the presenter and shows it as selected, but skips
 * models equal to the stored one so repeated emissions do not redraw.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.widgets.edit

import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel

private class WidgetPresenterOnCreateModel(
    private val presenter: WidgetPresenter,
) : (AppWidgetModel) -> Unit {

    override fun invoke(model: AppWidgetModel) = presenter.run {

        if (this@run.model == null || this@run.model != model) {
            this@run.model = model
            (getView() as WidgetView?)?.showSelected(model)
        }
    }
}
