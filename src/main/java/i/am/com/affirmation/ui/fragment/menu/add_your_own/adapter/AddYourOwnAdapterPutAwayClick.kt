/*
 * Row put-away callback that forwards the tapped item unchanged to the presenter's onPutAwayClick,
 * holding only the presenter reference.
 */
package i.am.com.affirmation.ui.fragment.menu.add_your_own.adapter

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel
import i.am.com.affirmation.domain.mvp.screen.menu.add_your_own.AddYourOwnPresenter

internal class AddYourOwnAdapterPutAwayClick(
    private val receiver: AddYourOwnPresenter,
): (OwnAffirmationModel) -> Unit {
    override fun invoke(item: OwnAffirmationModel) {
        receiver.onPutAwayClick(item)
    }
}
