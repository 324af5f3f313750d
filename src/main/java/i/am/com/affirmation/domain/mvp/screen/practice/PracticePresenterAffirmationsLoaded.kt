/*
 * Replaces the practice adapter's items with newly loaded affirmations, each wrapped in an
 * AffirmationItem with the ad flag off. It then refreshes the list and shows or hides btnPrev
 * depending on whether any items remain.
 */
package i.am.com.affirmation.domain.mvp.screen.practice

import android.view.View
import i.am.com.affirmation.ui.fragment.practice.PracticeFragment
import items.AffirmationItem
import app.affirmation.ScreenAffirmationModel

private class PracticePresenterAffirmationsLoaded(
    private val presenter: PracticePresenter,
) : (List<ScreenAffirmationModel>) -> Unit {

    /**
     * If the adapter is null, no items change and btnPrev is hidden; an empty list also clears the
     * adapter and hides btnPrev.
     */
    override fun invoke(list: List<ScreenAffirmationModel>) {
        presenter.run {

            /* Clean previous list */
            adapter?.items?.clear()
            /* And update with new */
            adapter?.items?.addAll(list.map { AffirmationItem(it, false) })
            /* Notify */
            adapter?.notifyDataSetChanged()

            /* The like button is shown only when there are affirmations */
            getView()?.let { v ->
                val hasItems = adapter?.items?.isNotEmpty() ?: false
                (v as PracticeFragment).binding.btnPrev.visibility =
                    if (hasItems) View.VISIBLE else View.GONE
            }
        }
    }
}
