package i.am.com.affirmation.ui.fragment.menu.add_your_own.adapter

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel
import i.am.com.affirmation.domain.mvp.screen.menu.add_your_own.AddYourOwnPresenter
import i.am.com.affirmation.ui.fragment.menu.add_your_own.AddYourOwnFragment
import reminders.ReminderContract
import action.ActionHandler

private class AddYourOwnAdapterEditClick(
    private val receiver: ReminderContract,
): (OwnAffirmationModel) -> Unit {
    override fun invoke(item: OwnAffirmationModel) {
        // Does nothing when no view is attached. An attached view must be an AddYourOwnFragment,
        // or the cast throws.
        val actionHandler = (receiver as AddYourOwnPresenter).view as ActionHandler?
        if (actionHandler != null) {
            (actionHandler as AddYourOwnFragment).showAddNewOwnDialog(item)
        }
    }
}
