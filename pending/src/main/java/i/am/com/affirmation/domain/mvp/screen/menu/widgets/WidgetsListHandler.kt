package i.am.com.affirmation.domain.mvp.screen.menu.widgets

import diffing.DiffCalculator
import i.am.com.affirmation.ui.fragment.menu.widget.WidgetsFragment
import listdiff.ListDiffCallback

internal class WidgetsListHandler(
	private val presenter: WidgetsPresenter
) : (List<Any>) -> Unit {
	override fun invoke(widgets: List<Any>) {
		presenter.view?.let { view ->
			val adapter = (view as WidgetsFragment).adapter
			// The old list is kept before the items are replaced, so the diff compares previous
			// against new.
			val old = adapter.items
			adapter.items = widgets
			DiffCalculator.calculateDiff(ListDiffCallback(old, widgets, 1)).dispatchUpdatesTo(adapter)
		}
	}
}
