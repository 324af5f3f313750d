/*
 * Handles back on the edit-reminder screen by removing its callback, so the re-dispatched press
 * reaches the activity's next handler.
 */
package i.am.com.affirmation.ui.fragment.menu.reminders.edit

internal class EditReminderBackLambda(
    private val callback: EditReminderBackCallback,
    private val fragment: EditReminderFragment,
) : () -> Unit
{
    override fun invoke() {
        callback.remove()
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
