package i.am.com.affirmation.domain.mvp.screen.select_theme

import mvp.MvpView

/** The widget theme picker as its presenter sees it. */
interface SelectThemeView : MvpView {
    /** Sets the insets and the header's back and crown actions. */
    fun initListeners()
}
