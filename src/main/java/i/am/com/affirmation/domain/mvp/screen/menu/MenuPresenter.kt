/*
 * Sets up the menu screen's listeners and premium button from the stored subscription flag.
 */
package i.am.com.affirmation.domain.mvp.screen.menu

import i.am.com.affirmation.domain.mvp.base.BasePresenter

/**
 * Presenter of the menu hub: wires the buttons and shows the premium button for the current
 * subscription state (again after the subscription screen returns).
 */
class MenuPresenter : BasePresenter() {

    override fun bindView() {
        // Returns quietly when no view is attached, so bindView does nothing without a view.
        val view = getView() as MenuView? ?: return
        view.initListeners()
        view.initPremiumButton(preferences.isActiveSubs)
    }

    /**
     * Re-reads isActiveSubs, so a change made on the subscription screen shows after it returns.
     */
    fun onSubscriptionResult() {
        (getView() as MenuView?)?.initPremiumButton(preferences.isActiveSubs)
    }
}
