/*
 * Unregisters the categories back callback, then passes the back press on to the dispatcher.
 */
package i.am.com.affirmation.ui.fragment.categories

class CategoriesBackPressedAction(
    private val callback: CategoriesBackCallback,
    private val fragment: CategoriesFragment
) : () -> Unit {

    override fun invoke() {
        // Removing the callback first keeps the next onBackPressed from calling this same callback
        // again.
        callback.remove()
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
