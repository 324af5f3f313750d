/*
 * Shows the list of themes and lets the user pick one or open the paywall. The presenter is built
 * lazily from the themeId nav argument. Tapping a different theme logs an event, stores its id
 * under "selected_theme" in the previous back-stack entry's savedStateHandle, and goes back. The
 * header's premium touch and the adapter's premium click both launch SubscriptionActivity with a
 * reveal setting at the touch point. An OK result from the paywall refreshes the presenter.
 * initListeners maps system-bar insets onto the header and content, and onDestroyView removes that
 * listener.
 */
package i.am.com.affirmation.ui.fragment.select_theme

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResult
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.navArgs
import base.MvpFragment
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.ActivityThemesBinding
import i.am.com.affirmation.domain.mvp.screen.select_theme.SelectThemePresenter
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import i.am.com.affirmation.ui.activity.themes.ThemesAdapter
import i.am.com.affirmation.util.app.CircularRevealAnimationBuilder
import i.am.com.affirmation.util.createIntentWithConfig
import i.am.com.affirmation.domain.mvp.screen.select_theme.SelectThemeView
import navargs.SelectThemeFragmentArgs
import w7.ThemeItem

class SelectThemeFragment :
    MvpFragment<ActivityThemesBinding, SelectThemePresenter, SelectThemeView>(),
    SelectThemeView {

    /**
     * Lazy, so navArgs is read on the first use of presenter rather than during construction.
     */
    override val presenter: SelectThemePresenter by lazy {
        navArgs<SelectThemeFragmentArgs>().value
            .themeId
            .let(::SelectThemePresenter)
    }

    /**
     * Registered during construction, because the activity-result API needs registration before
     * the fragment is created. Results go to restartSubscription.
     */
    val subscriptionLauncher = registerForActivityResult(
        StartActivityForResult(),
        ::restartSubscription
    )

    init {
        // Unregisters on the fragment's own ON_DESTROY, not on view destruction, so the launcher
        // keeps working when the view is recreated.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) subscriptionLauncher.unregister()
        })
    }

    /**
     * Back from the paywall: after a purchase the themes load again, so the ones it unlocked show
     * as free.
     */
    private fun restartSubscription(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) presenter.refresh()
    }

    val adapter by lazy {
        ThemesAdapter(
            itemClickListener = { position: Int, item: ThemeItem ->
                if (item.id != presenter.themeId) {
                    // Positions are logged 1-based, so position 0 is logged as theme 1, and the
                    // tags are joined into one string.
                    presenter.analytics.logEventWithParams(
                        "widget_theme_changed",
                        "theme" to (position + 1),
                        "tag" to item.tags.joinToString()
                    )
                    val themeView = presenter.getView()
                    if (themeView != null) {
                        // This cast only holds while the presenter's view is a
                        // SelectThemeFragment; navigation then goes through that instance.
                        val fragment = themeView as SelectThemeFragment
                        // If there is no previous entry, the id is dropped, but back is still
                        // pressed on the next line.
                        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("selected_theme", item.id)
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            },
            premiumClickListener = { rawX: Float, rawY: Float ->
                subscriptionLauncher.launch(
                    requireContext().createIntentWithConfig(SubscriptionActivity::class) {
                        putExtra(
                            "REVEAL_ANIMATION_SETTING",
                            CircularRevealAnimationBuilder.Setting(
                                rawX,
                                rawY,
                                requireActivity(),
                                2131100381
                            )
                        )
                    },
                    null
                )
            }
        )
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ActivityThemesBinding =
        ActivityThemesBinding::inflate

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState).apply {
        binding.header.setButtonIcon(2131230971)
    }

    override fun onDestroyView() {
        val root = binding.root
        try {
            // Removes the listener set in initListeners, which captures the binding, so it does
            // not outlive the view.
            ViewCompat.setOnApplyWindowInsetsListener(root, null)
        } catch (e: Exception) {
            // the listener is only being cleared, failures are ignored
        }
        super.onDestroyView()
    }

    override fun initListeners() {
        val viewBinding = binding
        try {
            // The header's top margin follows the top inset and the content's bottom padding
            // follows the bottom inset. The insets are returned unconsumed so children still
            // receive them.
            ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { _, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                viewBinding.header.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = bars.top }
                viewBinding.content.updatePadding(bottom = bars.bottom)
                insets
            }
        } catch (e: Throwable) {
            // fixed offsets when the insets listener can't be installed
            val header = viewBinding.header
            // In the fallback, the header gets Z_2.b(1, 0) and the content's bottom padding gets
            // Z_2.b(1, 7); the content's start, top and end padding are kept.
            val topMarginPx = Z_2.b(1, 0)
            header.layoutParams = (header.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = topMarginPx
            }
            val content = viewBinding.content
            val bottomPaddingPx = Z_2.b(1, 7)
            content.setPadding(content.paddingStart, content.paddingTop, content.paddingEnd, bottomPaddingPx)
        }

        with(binding) {
            val backDispatcher = requireActivity().onBackPressedDispatcher

            // Routing back through the dispatcher runs registered back callbacks, just as the
            // system back button does.
            header.onBackClick = backDispatcher::onBackPressed
            // Same paywall launch as the adapter's premium click; only Setting's last argument
            // differs.
            header.onPremiumTouch = { rawX: Float, rawY: Float ->
                subscriptionLauncher.launch(
                    requireContext().createIntentWithConfig(SubscriptionActivity::class) {
                        putExtra(
                            "REVEAL_ANIMATION_SETTING",
                            CircularRevealAnimationBuilder.Setting(
                                rawX,
                                rawY,
                                requireActivity(),
                                2131099681
                            )
                        )
                    },
                    null
                )
            }
        }
    }

}
