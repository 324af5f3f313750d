/*
 * Decrements the presenter's pendingCount once per received Long, ignoring the value itself.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit

internal class DecrementPendingCount(
	private val presenter: EditReminderPresenter
) : (Long) -> Unit {
	override fun invoke(value: Long) {
		presenter.pendingCount--
	}
}
