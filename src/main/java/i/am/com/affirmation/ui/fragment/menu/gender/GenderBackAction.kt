/*
 * A back action that unregisters the gender back callback and then forwards a back press to the
 * fragment's activity.
 */
package i.am.com.affirmation.ui.fragment.menu.gender

import functions.ActionFunction

internal class GenderBackAction(
    private val onBackPressedCallback: GenderBackCallback,
    private val fragment: GenderFragment
) : ActionFunction {
    override operator fun invoke() = fragment.run {
        // Removal comes first; otherwise the dispatcher could hand this press back to the same
        // callback.
        onBackPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
