/*
 * Shows a screen of toggle buttons for categories, pre-checks the ones passed in the navigation
 * arguments, and hands each new selection back to the previous screen. The binding's root gets a
 * window-insets listener that moves the toolbar below the status bar and the category list above
 * the navigation bar; onDestroyView removes that listener again. Back clicks on the toolbar go to
 * the activity's back dispatcher. Each non-empty selection is written to the previous back-stack
 * entry's saved state under "selected_categories".
 */
package i.am.com.affirmation.ui.fragment.selection_of_categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import args.SelectionOfCategoriesFragmentArgs
import base.BindingFragment
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.FragmentSelectionOfCategoriesBinding
import i.am.com.affirmation.domain.data.entity.category.Category
import app.toolbar.FontToggleButton

class SelectionOfCategoriesFragment : BindingFragment<FragmentSelectionOfCategoriesBinding>() {

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectionOfCategoriesBinding =
        FragmentSelectionOfCategoriesBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            try {
                // Insets are returned unchanged, so child views still receive them. For example, a
                // 24px status bar gives the toolbar a topMargin of 24.
                ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    toolbar.updateLayoutParams<MarginLayoutParams> {
                        topMargin = bars.top
                    }
                    categories.updateLayoutParams<MarginLayoutParams> {
                        bottomMargin = bars.bottom
                    }
                    insets
                }
            } catch (e: Throwable) {
                // Fall back to fixed margins when insets cannot be observed.
                toolbar.updateLayoutParams<MarginLayoutParams> {
                    topMargin = Z_2.b(1, 0f)
                }
                categories.updateLayoutParams<MarginLayoutParams> {
                    bottomMargin = Z_2.b(1, 0f)
                }
            }
        }
        binding.toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed
        with(
            SelectionOfCategoriesFragmentArgs
                .fromBundle(arguments ?: error("Fragment $this has null arguments"))
        ) {
            // Each preselected item is matched by type against the Category stored in each child's
            // tag. Children without a Category tag never match, items with no matching child are
            // skipped, and an item that is not a Category throws ClassCastException.
            selectedCategories.selected.forEach { item ->
                val child = binding.categories.children.firstOrNull { (it.tag as? Category)?.type == (item as Category).type }
                (child as? FontToggleButton)?.isChecked = true
            }
        }
        // Empty selections are not sent, so the previous screen keeps the last value it received.
        // Nothing is written when there is no previous back-stack entry.
        binding.categories.categoryListener = { items ->
            if (items.isNotEmpty()) {
                findNavController().run {
                    previousBackStackEntry?.savedStateHandle?.set("selected_categories", items)
                }
            }
        }
    }

    /**
     * Clears the insets listener while the binding still exists, before calling super; any
     * exception from this is ignored.
     */
    override fun onDestroyView() {
        val root = binding.root
        try {
            ViewCompat.setOnApplyWindowInsetsListener(root, null)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }
}
