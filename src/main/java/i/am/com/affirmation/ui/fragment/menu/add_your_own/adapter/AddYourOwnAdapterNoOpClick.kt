/*
 * Row click callback that ignores its item, for actions where a tap should do nothing.
 */
package i.am.com.affirmation.ui.fragment.menu.add_your_own.adapter

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel

internal object AddYourOwnAdapterNoOpClick : (OwnAffirmationModel) -> Unit {
    override fun invoke(item: OwnAffirmationModel) {
        // no-op
    }
}
