/*
 * Lets the language presenter set up listeners and check the current locale's button.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale

import i.am.com.affirmation.domain.data.entity.enums.AppLocale
import mvp.MvpView

/** The language screen as its presenter sees it. */
interface LocaleView : MvpView {
    fun initListeners()

    /** Checks the button of the locale. */
    fun setLocaleSelection(locale: AppLocale)
}
