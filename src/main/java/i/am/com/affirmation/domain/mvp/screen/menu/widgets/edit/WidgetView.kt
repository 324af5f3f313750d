package i.am.com.affirmation.domain.mvp.screen.menu.widgets.edit

import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import mvp.MvpView

/** One widget's settings screen as its presenter sees it. */
interface WidgetView : MvpView {
    /** Sets the insets, the toolbar, the pickers' results and the size and interval groups. */
    fun initListeners()

    /** Shows the widget's preview and settings. */
    fun showSelected(model: AppWidgetModel)
}
