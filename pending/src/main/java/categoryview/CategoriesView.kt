package categoryview

import mvp.MvpView

/** The category picker as its presenter sees it. */
interface CategoriesView : MvpView {
    /** Sets up the category list once the view exists. */
    fun initViews()

    /** Opens the subscription screen, revealed from the tapped point. */
    fun showSubscriptionScreen(x: Float, y: Float)
}
