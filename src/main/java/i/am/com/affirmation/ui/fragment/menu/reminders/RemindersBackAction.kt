/*
 * Unregisters the reminders back callback, then replays the back press so the dispatcher's next
 * handler gets it.
 */
package i.am.com.affirmation.ui.fragment.menu.reminders

class RemindersBackAction(private val callback: RemindersBackCallback, private val fragment: RemindersFragment) : () -> Unit {
	override fun invoke() {
		callback.remove()
		fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
	}
}
