package i.am.com.affirmation.domain.mvp.screen.themes

import mvp.MvpView

/** The theme picker as its presenter sees it. */
interface ThemesView : MvpView
