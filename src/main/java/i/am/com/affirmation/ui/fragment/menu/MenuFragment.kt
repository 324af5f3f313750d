/*
 * Builds the menu screen as an MVP fragment whose presenter is created lazily and whose layout
 * comes from FragmentMenuBinding. The activity-result launcher is registered while the fragment is
 * being constructed. Window insets and every click handler are wired in initListeners, and the
 * insets listener is removed again in onDestroyView. The presenter calls initPremiumButton with
 * the subscription state. That state decides the button's label and whether a touch opens Play
 * Store subscription settings or launches SubscriptionActivity for a result.
 */
package i.am.com.affirmation.ui.fragment.menu

import app.insets.ClickListener
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.b_2
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import base.MvpFragment
import clicks.MenuClickListener
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.FragmentMenuBinding
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import i.am.com.affirmation.util.app.CircularRevealAnimationBuilder
import i.am.com.affirmation.util.createIntentWithConfig
import insets.BindingInsetsListener
import observers.LauncherObserver
import i.am.com.affirmation.domain.mvp.screen.menu.MenuPresenter
import i.am.com.affirmation.domain.mvp.screen.menu.MenuView
import results.MenuResultCallback

class MenuFragment : MvpFragment<FragmentMenuBinding, Any, MenuView>(), MenuView {
    /**
     * Created on first access, so the presenter exists only once something reads it.
     */
    override val presenter by lazy { MenuPresenter() }

    /**
     * As a property initializer this registration runs during construction, which the Activity
     * Result API requires to happen before the fragment reaches CREATED. Results are handed to
     * MenuResultCallback, and the launcher is also given to a lifecycle observer.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MenuResultCallback(13, this)
    ).also { lifecycle.addObserver(LauncherObserver(3, it)) }

    override fun bindingInflater() = FragmentMenuBinding::inflate

    override fun onDestroyView() {
        // The root is read before super.onDestroyView so the listener is detached while the
        // binding is still in hand.
        val root = binding.root
        try {
            ViewCompat.setOnApplyWindowInsetsListener(root, null)
        } catch (e: Exception) {
            // Detaching the insets listener is best effort
        }
        super.onDestroyView()
    }

    override fun initListeners() {
        val root = binding.root
        try {
            ViewCompat.setOnApplyWindowInsetsListener(root, BindingInsetsListener(13, binding))
        } catch (e: Throwable) {
            // Without an insets listener, reset the toolbar margin and the scroll bottom padding
            val topMargin = Z_2.b(1, 0f)
            val params = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = topMargin
            binding.toolbar.layoutParams = params
            val bottomPadding = Z_2.b(1, 0f)
            binding.scrollView.setPadding(
                binding.scrollView.paddingStart,
                binding.scrollView.paddingTop,
                binding.scrollView.paddingEnd,
                bottomPadding
            )
        }
        // Back taps go through the activity's dispatcher, so any registered back callbacks run
        // before the default behaviour.
        binding.toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed
        // Each button gets its own integer to tell the shared listener class which action to run.
        // button12 alone goes straight to the presenter.
        binding.cardView.setOnClickListener(MenuClickListener(this, 3))
        binding.button2.setOnClickListener(MenuClickListener(this, 4))
        binding.button5.setOnClickListener(MenuClickListener(this, 5))
        binding.button8.setOnClickListener(MenuClickListener(this, 6))
        binding.button7.setOnClickListener(MenuClickListener(this, 7))
        binding.button12.setOnClickListener(ClickListener(9, presenter))
        binding.button3.setOnClickListener(MenuClickListener(this, 8))
        binding.button.setOnClickListener(MenuClickListener(this, 9))
        binding.button4.setOnClickListener(MenuClickListener(this, 10))
        binding.button10.setOnClickListener(MenuClickListener(this, 0))
        binding.button9.setOnClickListener(MenuClickListener(this, 1))
        binding.button11.setOnClickListener(MenuClickListener(this, 2))
    }

    /**
     * The lambda captures isActiveSubs when this runs, so a change in subscription state needs
     * another call to update the label and the action.
     */
    override fun initPremiumButton(isActiveSubs: Boolean) {
        b_2.v(binding.touchButton, if (isActiveSubs) 2132017440 else 2132017354)
        // Receives the touch coordinates so the subscription screen can reveal from them
        binding.touchButton.onTouchClick = { x: Float, y: Float ->
            if (isActiveSubs) {
                val context = requireContext()
                try {
                    // The package name is added as a query parameter so the Play Store opens the
                    // subscription page for this app.
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/account/subscriptions?package=${context.packageName}"
                            )
                        )
                    )
                } catch (e: Exception) {
                    // No app can show the subscription settings
                }
            } else {
                // Going through the launcher routes the screen's result back to
                // MenuResultCallback. The extra carries the touch point and the activity so the
                // reveal can start where the user tapped.
                launcher.launch(requireContext().createIntentWithConfig(SubscriptionActivity::class) {
                    putExtra(
                        "REVEAL_ANIMATION_SETTING",
                        CircularRevealAnimationBuilder.Setting(x, y, requireActivity(), 2131099721)
                    )
                })
            }
        }
    }
}
