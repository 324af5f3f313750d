/*
 * Builds the theme filter chips once the theme names arrive, and does nothing if the presenter has
 * no view. It inflates one extra chip for showing everything, then one chip per name, and records
 * each labelled chip's id against its name. A listener on the chip group turns the checked ids
 * into names for the fragment's adapter. The extra chip is checked last, after the listener is in
 * place.
 */
package i.am.com.affirmation.domain.mvp.screen.select_theme

import com.google.android.material.chip.Chip
import i.am.com.affirmation.databinding.ActivityWidgetConfigureBinding
import i.am.com.affirmation.ui.fragment.select_theme.SelectThemeFragment
import kotlin.jvm.internal.Lambda

class SelectThemePresenterOnCreate1(
    private val presenter: SelectThemePresenter
) : Lambda<Unit>(1), (List<String>) -> Unit {
    override fun invoke(themes: List<String>) {
        val view = presenter.getView()
        if (view != null) {
            val fragment = view as SelectThemeFragment
            // Keyed by chip view id, in the order of the input list.
            val chipThemes: MutableMap<Int, String> = LinkedHashMap()
            val allChip = ActivityWidgetConfigureBinding.inflate(fragment.layoutInflater, fragment.binding.chipGroup).root as Chip
            allChip.setText(2132017625)
            for (theme in themes) {
                val chip = ActivityWidgetConfigureBinding.inflate(fragment.layoutInflater, fragment.binding.chipGroup).root as Chip
                // A theme with an unknown title is not mapped to its chip
                val titleRes = when {
                    // Matching ignores case but the map stores the name as given, so "dark" gets
                    // the same label as "Dark" yet filters by "dark".
                    theme.equals("Light", ignoreCase = true) -> 2132017628
                    theme.equals("Dark", ignoreCase = true) -> 2132017627
                    theme.equals("Colorful", ignoreCase = true) -> 2132017626
                    theme.equals("Abstract", ignoreCase = true) -> 2132017624
                    else -> continue
                }
                chip.setText(titleRes)
                chipThemes[chip.id] = theme
            }
            // The checked chip's theme filters the grid; "all" (no entry) shows every theme.
            fragment.binding.chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
                fragment.adapter.filterByTags(checkedIds.mapNotNull { chipThemes[it] })
            }
            fragment.binding.chipGroup.check(allChip.id)
        }
    }
}
