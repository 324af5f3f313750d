/*
 * Shows the category list as an MVP screen: the presenter is handed to the adapter, and the view
 * opens the subscription screen when the presenter asks for it. System-bar insets push the toolbar
 * below the status bar and pad the bottom of the list, and the insets listener is cleared before
 * the view is destroyed. Toolbar back, system back and a CategoriesBackCallback bound to the view
 * lifecycle all go through the activity dispatcher. When the subscription screen finishes, the
 * fragment tells the presenter.
 */
package i.am.com.affirmation.ui.fragment.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import base.MvpFragment
import com.google.android.gms.internal.auth.Z_2
import categoryview.CategoriesView
import i.am.com.affirmation.databinding.FragmentCategoriesBinding
import i.am.com.affirmation.domain.mvp.screen.categories.CategoriesPresenter
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import i.am.com.affirmation.ui.fragment.categories.adapter.CategoriesAdapter
import i.am.com.affirmation.util.app.CircularRevealAnimationBuilder
import i.am.com.affirmation.util.createIntentWithConfig

class CategoriesFragment : MvpFragment<FragmentCategoriesBinding, Any, CategoriesView>(),
    CategoriesView {

    /**
     * Created lazily on first access, so the adapter, toolbar handlers and launcher callback all
     * share one instance.
     */
    override val presenter by lazy { CategoriesPresenter() }
    /**
     * The result's contents are ignored; the presenter only learns that the subscription screen
     * has closed.
     */
    private val launcher = registerActivityResult { _ -> presenter.onFinishSubscriptionScreen() }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCategoriesBinding =
        FragmentCategoriesBinding::inflate

    /**
     * Returns the same lazy instance rather than building a new presenter.
     */
    fun createPresenter(): CategoriesPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() = with(binding) {
        // The adapter gets the presenter so that card taps can reach it.
        val adapter = CategoriesAdapter(presenter)
        recyclerView.adapter = adapter
    }

    override fun initListeners() {
        with(binding) {
            try {
                // The listener runs on each insets dispatch, so the offsets follow bar size
                // changes.
                ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // This cast throws if the toolbar's parent does not give it margin layout
                    // params.
                    val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = bars.top
                    toolbar.layoutParams = params
                    // Only the bottom padding changes, so the last items can scroll clear of the
                    // navigation bar.
                    recyclerView.setPadding(
                        recyclerView.paddingStart,
                        recyclerView.paddingTop,
                        recyclerView.paddingEnd,
                        bars.bottom
                    )
                    // Returned unconsumed, so child views still receive the insets.
                    insets
                }
            } catch (e: Throwable) {
                // fall back to fixed offsets when the insets listener can't be set
                val topMargin = Z_2.b(1, 0)
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = topMargin
                toolbar.layoutParams = params
                val bottomPadding = Z_2.b(1, 7)
                recyclerView.setPadding(
                    recyclerView.paddingStart,
                    recyclerView.paddingTop,
                    recyclerView.paddingEnd,
                    bottomPadding
                )
            }
        }

        val dispatcher = requireActivity().onBackPressedDispatcher
        // The toolbar back arrow goes through the dispatcher, so it reaches the same callbacks as
        // a system back press.
        binding.toolbar.onBackClick = dispatcher::onBackPressed
        binding.toolbar.onPremiumTouch = presenter::onPremiumClick
        // Tied to viewLifecycleOwner, so the callback is dropped with the view and is not stacked
        // up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, CategoriesBackCallback(this))
    }

    override fun onDestroyView() {
        // The root is read before super.onDestroyView, while the binding is still available.
        val view = binding.root
        try {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun showSubscriptionScreen(x: Float, y: Float) {
        // The x and y touch coordinates are passed into the reveal animation setting.
        val intent = createIntentWithConfig(requireContext(), SubscriptionActivity::class) {
            putExtra(
                "REVEAL_ANIMATION_SETTING",
                // last argument is a color resource id
                CircularRevealAnimationBuilder.Setting(x, y, requireActivity(), 2131099681)
            )
        }
        // Going through the launcher routes the finish back to onFinishSubscriptionScreen.
        launcher.launch(intent)
    }
}
