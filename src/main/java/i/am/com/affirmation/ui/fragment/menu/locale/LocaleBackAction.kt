/*
 * Unregisters the locale back callback, then replays the back press so the dispatcher's next
 * handler gets it.
 */
package i.am.com.affirmation.ui.fragment.menu.locale

import functions.ActionFunction

class LocaleBackAction(private val callback: LocaleBackCallback, private val fragment: LocaleFragment) : ActionFunction {
	override fun invoke() {
		callback.remove()
		fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
	}
}
