/*
 * Declares the two calls the menu presenter makes on its screen while binding.
 */
package i.am.com.affirmation.domain.mvp.screen.menu

import mvp.MvpView

/** The menu screen as its presenter sees it. */
interface MenuView : MvpView {
    fun initListeners()

    fun initPremiumButton(isActiveSubs: Boolean)
}
