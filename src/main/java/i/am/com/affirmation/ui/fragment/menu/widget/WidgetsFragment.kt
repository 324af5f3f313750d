/*
 * Shows the list of widgets and navigates to a widget's detail screen or to the add-widget screen.
 * It is an MvpFragment paired with a lazily created WidgetsPresenter. initListeners sets up the
 * insets handling, the toolbar actions and the list adapter, and onDestroyView detaches the
 * adapter before the base teardown. Tapping a list item sends that item's detail id to the detail
 * destination in a bundle.
 */
package i.am.com.affirmation.ui.fragment.menu.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import base.MvpFragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.FragmentWidgetsBinding
import i.am.com.affirmation.R
import i.am.com.affirmation.domain.mvp.screen.menu.widgets.WidgetsPresenter
import i.am.com.affirmation.ui.fragment.menu.widget.adapter.WidgetsAdapter
import i.am.com.affirmation.domain.mvp.screen.menu.widgets.WidgetsView

class WidgetsFragment :
    MvpFragment<FragmentWidgetsBinding, WidgetsPresenter, WidgetsView>(),
    WidgetsView {

    /**
     * Created on first access, giving one presenter per fragment instance.
     */
    override val presenter: WidgetsPresenter by lazy { WidgetsPresenter() }
    /**
     * Built once per fragment instance, so the same adapter is reattached to each new RecyclerView
     * after the view is recreated.
     */
    val adapter: WidgetsAdapter by lazy {
        WidgetsAdapter {
            val widgetId = it.detail.id
            // Navigation errors are ignored
            try {
                val navController = findNavController()
                val bundle = Bundle()
                // The id travels under the key widgetId, so the receiving destination has to read
                // that same key.
                bundle.putInt("widgetId", widgetId)
                navController.navigate(R.id.gotoWidgetDetailFragment, bundle)
            } catch (e: Throwable) {
            }
        }
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWidgetsBinding {
        return WidgetsBindingInflater
    }

    override fun initListeners() {
        val insetsBinding = binding
        val root = insetsBinding.root
        try {
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                insetsBinding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = systemBars.top
                }
                val recyclerView = insetsBinding.recyclerView
                // Bottom padding is a fixed base plus the bottom system-bar inset, so a 48 px
                // navigation bar raises it by 48 px. Start, top and end padding keep their current
                // values.
                val bottom = Z_2.b(1, 7) + systemBars.bottom
                recyclerView.setPadding(
                    recyclerView.paddingStart,
                    recyclerView.paddingTop,
                    recyclerView.paddingEnd,
                    bottom
                )
                insets
            }
        } catch (e: Throwable) {
            // Fixed margin and padding when the insets listener cannot be set
            val top = Z_2.b(1, 0)
            insetsBinding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = top
            }
            val recyclerView = insetsBinding.recyclerView
            val bottom = Z_2.b(1, 7)
            recyclerView.setPadding(
                recyclerView.paddingStart,
                recyclerView.paddingTop,
                recyclerView.paddingEnd,
                bottom
            )
        }

        binding.toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed
        // The toolbar's info action opens the add-widget screen with no arguments.
        binding.toolbar.onInfoClick = {
            // Navigation errors are ignored
            try {
                findNavController().navigate(R.id.gotoAddWidgetFragment, null)
            } catch (e: Throwable) {
            }
        }
        binding.recyclerView.adapter = adapter
        // Top scroll indicator
        ViewCompat.setScrollIndicators(binding.recyclerView, 1, 1)
    }

    override fun onDestroyView() {
        // Unsetting drops the old list's reference to the adapter, which outlives the view because
        // the fragment holds it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
