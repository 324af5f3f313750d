/*
 * Lets the presenter move the feed's pager to a page by index.
 */
package affirmations

import mvp.MvpView

/**
 * The feed screen as its presenter and the feed's listeners see it: a pager of affirmation pages.
 */
interface AffirmationsView : MvpView {
    fun showPage(index: Int)
}
