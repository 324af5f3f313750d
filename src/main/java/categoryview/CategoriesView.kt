package categoryview

import mvp.MvpView

/** The category picker as its presenter sees it. */
interface CategoriesView : MvpView {
    /** Opens the subscription screen, revealed from the tapped point. */
    fun showSubscriptionScreen(x: Float, y: Float)
}
