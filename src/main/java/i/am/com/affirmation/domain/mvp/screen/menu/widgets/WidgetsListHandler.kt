/*
 * Applies a new widgets list to the fragment's adapter, using DiffUtil so that only the changed
 * rows are updated.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.widgets

import androidx.recyclerview.widget.DiffUtil
import diff.ListDiffCallback
import i.am.com.affirmation.ui.fragment.menu.widget.WidgetsFragment

internal class WidgetsListHandler(
	private val presenter: WidgetsPresenter
) : (List<Any>) -> Unit {
	override fun invoke(widgets: List<Any>) {
		// With no view attached, the new list is dropped.
		presenter.getView()?.let { view ->
			val adapter = (view as WidgetsFragment).adapter
			// The old list must be captured before it is replaced, or the diff would compare the
			// new list with itself.
			val old = adapter.widgets
			adapter.widgets = widgets
			// Updates are dispatched after the assignment, so the adapter already holds the new
			// list when its callbacks run.
			DiffUtil.calculateDiff(ListDiffCallback(old, widgets, 1)).dispatchUpdatesTo(adapter)
		}
	}
}
