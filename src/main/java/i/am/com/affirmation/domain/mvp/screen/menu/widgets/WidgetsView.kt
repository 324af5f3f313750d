package i.am.com.affirmation.domain.mvp.screen.menu.widgets

import mvp.MvpView

/** The placed-widgets list as its presenter sees it. */
interface WidgetsView : MvpView {
    /** Sets the toolbar actions, the insets and the list adapter. */
    fun initListeners()
}
