/*
 * Extends PresenterLifecycle with the pager callbacks that the affirmation adapter and its gesture
 * listener call.
 */
package items

import adapterhost.PresenterLifecycle

/**
 * The presenter behind the affirmation pager (the feed and practice): it is handed the adapter and
 * loads once the adapter is attached, and it hears of the pager's scrolling and of a like on a page.
 */
interface AffirmationsListener : PresenterLifecycle {
    fun onPageScrolled(position: Int, offset: Float)

    /**
     * position is the page's adapter index as it was bound.
     */
    fun onLikeClick(position: Int)

    /** The screen is bound to its view: the presenter sets the screen up. */
    fun onCreate() {
    }
}
