/*
 * Removes its back callback and then re-dispatches the back press, so the press goes to the next
 * handler instead of coming back to the same callback.
 */
package i.am.com.affirmation.ui.fragment.menu.content_settings

import androidx.activity.OnBackPressedCallback
import functions.ActionFunction

internal class ContentSettingsBackPressedAction(
    private val callback: OnBackPressedCallback,
    private val fragment: ContentSettingsFragment
) : ActionFunction {

    override fun invoke() {
        // Removal must come first, or the re-dispatched press would land on the same callback
        // again.
        callback.remove()
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
