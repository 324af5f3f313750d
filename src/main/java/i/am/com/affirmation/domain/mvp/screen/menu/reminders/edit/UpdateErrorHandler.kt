/*
 * Handles a failed reminder update. It logs the error, lowers pendingCount and redraws the last
 * stored reminder, so the screen goes back to the saved state.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit

import i.am.com.affirmation.domain.data.entity.throwable.ListCategoriesEmptyThrowable
import i.am.com.affirmation.ui.fragment.menu.reminders.edit.EditReminderFragment

internal class UpdateErrorHandler(
	private val presenter: EditReminderPresenter
) : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		// An empty category list is an expected case, so it is not logged. Every other error goes
		// to config.logError.
		if (e !is ListCategoriesEmptyThrowable) {
			presenter.config.logError(TAG_ERROR_CODE, e)
		}
		// A failure also lowers the count, just as DecrementPendingCount does for a result.
		presenter.pendingCount--
		presenter.reminder?.let { reminder ->
			presenter.getView()?.let { (it as EditReminderFragment).renderState(reminder) }
		}
	}

	private companion object {

		/**
		 * Update reminder error TAG
		 */
		const val TAG_ERROR_CODE = "edit_reminder_update_error"

	}

}
