/*
 * Lets the favorites presenter set up listeners and switch between the list and the empty hint.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.favorites

import mvp.MvpView

/** The favorites screen as its presenter sees it. */
interface FavoritesView : MvpView {
    fun initListeners()

    /** Shows the empty-list hint instead of the list. */
    fun setHintVisible(visible: Boolean)
}
