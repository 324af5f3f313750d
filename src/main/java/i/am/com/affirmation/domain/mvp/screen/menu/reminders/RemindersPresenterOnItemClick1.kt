/*
 * Opens a clicked reminder: when the presenter has a view, it navigates from that fragment and
 * passes the reminder id under the itemId key.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders

import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import i.am.com.affirmation.ui.fragment.menu.reminders.RemindersFragment

internal class RemindersPresenterOnItemClick1(private val presenter: RemindersPresenter, private val itemId: Long) : () -> Unit {
    override fun invoke(): Unit = presenter.getView().run {
        // With no view the click does nothing, and any throwable from navigation is caught and
        // dropped, so the screen stays as it is.
        if (this != null) {
            val fragment = this as RemindersFragment
            val bundle = bundleOf("itemId" to itemId)
            try {
                // Opens the reminder detail screen
                fragment.findNavController().navigate(2131362445, bundle)
            } catch (e: Throwable) {
            }
        }
    }
}
