package i.am.com.affirmation.ui.fragment.menu.add_your_own.adapter

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel
import i.am.com.affirmation.domain.mvp.screen.menu.add_your_own.AddYourOwnPresenter
import reminders.ReminderContract

private class AddYourOwnAdapterPutAwayClick(
    private val receiver: ReminderContract,
): (OwnAffirmationModel) -> Unit {
    /**
     * The receiver must be an AddYourOwnPresenter; any other ReminderContract throws
     * ClassCastException.
     */
    override fun invoke(item: OwnAffirmationModel) {
        (receiver as AddYourOwnPresenter).onPutAwayClick(item)
    }
}
