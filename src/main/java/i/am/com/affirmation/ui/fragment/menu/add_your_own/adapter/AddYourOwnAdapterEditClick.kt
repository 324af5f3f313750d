/*
 * Row edit callback: it asks the presenter for its attached view and, when there is one, opens the
 * edit dialog for the tapped item.
 */
package i.am.com.affirmation.ui.fragment.menu.add_your_own.adapter

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel
import i.am.com.affirmation.domain.mvp.screen.menu.add_your_own.AddYourOwnPresenter
import i.am.com.affirmation.ui.fragment.menu.add_your_own.AddYourOwnFragment
import i.am.com.affirmation.domain.mvp.screen.menu.add_your_own.AddYourOwnView

internal class AddYourOwnAdapterEditClick(
    private val receiver: AddYourOwnPresenter,
): (OwnAffirmationModel) -> Unit {
    override fun invoke(item: OwnAffirmationModel) {
        // With no view attached the click is dropped. The cast below needs the view to be an
        // AddYourOwnFragment.
        val actionHandler = receiver.getView() as AddYourOwnView?
        if (actionHandler != null) {
            (actionHandler as AddYourOwnFragment).showEditDialog(item)
        }
    }
}
