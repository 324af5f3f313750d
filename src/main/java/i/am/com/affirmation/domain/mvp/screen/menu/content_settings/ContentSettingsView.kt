/*
 * Lets the content settings presenter set up listeners and mark the buttons of the saved
 * categories.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.content_settings

import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import mvp.MvpView

/** The content settings screen as its presenter sees it. */
interface ContentSettingsView : MvpView {
    fun initListeners()

    /** Checks the buttons of the saved categories. */
    fun selectCategories(categories: Set<CategoryType>)
}
