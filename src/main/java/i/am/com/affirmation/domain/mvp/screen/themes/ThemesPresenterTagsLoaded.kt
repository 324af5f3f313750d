/*
 * Rebuilds the themes screen's filter chips whenever tags arrive, and wires them to the adapter's
 * tag filter.
 */
package i.am.com.affirmation.domain.mvp.screen.themes

import com.google.android.material.chip.Chip
import i.am.com.affirmation.R
import i.am.com.affirmation.ui.activity.themes.ThemesActivity

/**
 * The catalogue's tags become filter chips above the themes, after an "All" chip; checking a chip
 * shows the themes of that tag, "All" shows every theme.
 */
internal class ThemesPresenterTagsLoaded(private val presenter: ThemesPresenter) : (List<String>) -> Unit {
    override fun invoke(tags: List<String>) {
        val activity = presenter.getView() as ThemesActivity? ?: return
        val group = activity.binding.chipGroup
        // Clearing first keeps a second load from adding a second set of chips.
        group.removeAllViews()
        // Maps generated chip ids to tags. The All chip is left out, so checking it passes an
        // empty list to filterByTags.
        val chipTags = HashMap<Int, String>()
        val allChip = Chip(activity).apply {
            id = android.view.View.generateViewId()
            isCheckable = true
            setText(R.string.themes_tag_all)
        }
        group.addView(allChip)
        for (tag in tags) {
            val chip = Chip(activity).apply {
                id = android.view.View.generateViewId()
                isCheckable = true
                text = tag
            }
            group.addView(chip)
            // Duplicate tags get separate chips with their own ids, and an empty tag list leaves
            // only All.
            chipTags[chip.id] = tag
        }
        group.isSingleSelection = true
        // With single selection and selection required, exactly one chip stays checked, and
        // unchecking the last one is refused.
        group.isSelectionRequired = true
        group.setOnCheckedStateChangeListener { _, checkedIds ->
            activity.adapter.filterByTags(checkedIds.mapNotNull { chipTags[it] })
        }
        // Runs after the listener is set, so the All filter is applied immediately.
        group.check(allChip.id)
    }
}
