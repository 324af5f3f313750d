/*
 * Lets the add-your-own presenter drive its screen: listeners, hint visibility, and the add or
 * edit dialog.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel
import mvp.MvpView

/** The add-your-own screen as its presenter sees it. */
interface AddYourOwnView : MvpView {
    fun initListeners()

    /** Shows the empty-list hint instead of the list. */
    fun setHintVisible(isVisible: Boolean)

    /** Opens the add dialog; with an item, the dialog edits that item. */
    fun showEditDialog(item: OwnAffirmationModel?)
}
