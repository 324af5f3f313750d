package i.am.com.affirmation.ui.fragment.menu.locale

class LocaleBackAction(private val callback: LocaleBackCallback, private val fragment: LocaleFragment) : () -> Unit {
	override fun invoke() {
		// Removed first, so the re-dispatched press skips this callback.
		callback.remove()
		fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
	}
}
