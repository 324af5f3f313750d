/*
 * Shows the category selector for content settings, backed by a presenter created on first use.
 * When the view is told which categories are chosen, it clicks the matching items and only then
 * connects the selector to the presenter. Insets are applied through a shared listener, with fixed
 * margins as a fallback, and the listener is cleared on destroy. A back callback is registered
 * against the view lifecycle, so it is dropped when the view goes away.
 */
package i.am.com.affirmation.ui.fragment.menu.content_settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import base.MvpFragment
import com.google.android.gms.internal.auth.Z_2
import contentinsets.ContentInsetsListener
import i.am.com.affirmation.domain.mvp.screen.menu.content_settings.ContentSettingsView
import i.am.com.affirmation.databinding.FragmentContentSettingsBinding
import i.am.com.affirmation.domain.data.entity.category.Category
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.domain.mvp.screen.menu.content_settings.ContentSettingsPresenter

class ContentSettingsFragment : MvpFragment<FragmentContentSettingsBinding, ContentSettingsPresenter, ContentSettingsView>(), ContentSettingsView {

    override fun bindingInflater() = FragmentContentSettingsBinding::inflate

    override val presenter by lazy { ContentSettingsPresenter() }

    override fun onDestroyView() {
        try {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun initListeners() {
        with(binding) {
            root.applyInsets()
            toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed
            // Bound to viewLifecycleOwner, so the callback is removed automatically when the view
            // is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                ContentSettingsBackCallback(this@ContentSettingsFragment)
            )
        }
    }

    override fun selectCategories(categories: Set<CategoryType>) {
        with(binding.selector) {
            // For each type, both columns are searched and the first child tagged with a Category
            // of that type is clicked. Types with no matching child are skipped. For example, {A,
            // B} with no B item clicks only A.
            categories.forEach { type ->
                (leftColumn.children + rightColumn.children).find { it.tag is Category && (it.tag as Category).type == type }
                    ?.performClick()
            }
            // Set after the loop, so the listener this call installs is not in place during the
            // restoring clicks.
            selectionListener = presenter::onCategorySelect
        }
    }

    private fun View.applyInsets() {
        try {
            // The second argument is passed through unchanged to ContentInsetsListener.
            ViewCompat.setOnApplyWindowInsetsListener(this, ContentInsetsListener(binding, 0))
        } catch (e: Throwable) {
            // Fixed margins when the insets listener can't be installed
            with(binding) {
                val margin = Z_2.b(1, 0)
                toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = margin
                }
                // The selector gets a bottom margin as well as the toolbar's top margin, since the
                // fallback has no real insets to use.
                val bottom = Z_2.b(1, 14)
                selector.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = bottom
                }
            }
        }
    }
}
