package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit

/**
 * Supplies the value of the presenter's lazy reminders
 */
internal class RemindersProvider(
	private val presenter: EditReminderPresenter
) : () -> Any? {
	/**
	 * Asks presenter.purchases for the manager on every call; nothing is cached here.
	 */
	override fun invoke(): Any? = presenter.purchases.createReminderManager()
}
