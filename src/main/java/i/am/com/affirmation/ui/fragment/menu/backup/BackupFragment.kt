/*
 * Hosts the backup on/off switch and hands each change to a presenter built on first use. A touch
 * listener records the finger's screen position, and the check listener passes that point along
 * with the new state. The presenter then calls back to show either the disable dialog or the
 * subscription screen, with the recorded point carried into the reveal setting. Any result from
 * the subscription screen toggles the switch. Insets set the toolbar's top margin, and the
 * listener is cleared when the view is destroyed.
 */
package i.am.com.affirmation.ui.fragment.menu.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import activity.LifecycleActivity
import fragment.BaseFragment
import base.MvpFragment
import com.google.android.gms.internal.auth.Z_2
import app.am.com.affirmation.backup.GoogleBackupManager
import i.am.com.affirmation.databinding.FragmentBackupBinding
import i.am.com.affirmation.domain.mvp.screen.menu.backup.BackupPresenter
import i.am.com.affirmation.domain.mvp.screen.menu.backup.BackupPresenterContract
import i.am.com.affirmation.domain.mvp.screen.menu.backup.BackupView
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import i.am.com.affirmation.ui.dialog.StatusDialog
import i.am.com.affirmation.util.app.CircularRevealAnimationBuilder
import i.am.com.affirmation.util.createIntentWithConfig
import kotlin.jvm.internal.Ref

class BackupFragment : MvpFragment<FragmentBackupBinding, BackupPresenterContract, BackupView>(), BackupView {

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentBackupBinding =
        FragmentBackupBinding::inflate

    /**
     * Lazy, so the activity is only required once the fragment is attached and the presenter is
     * first used.
     */
    override val presenter: BackupPresenterContract by lazy {
        BackupPresenter(GoogleBackupManager(LifecycleActivity(requireActivity()), BaseFragment(this)))
    }

    /**
     * The result callback ignores the result code, so the switch flips whether or not a
     * subscription was made. Unregistering on ON_DESTROY ties the launcher to the fragment's
     * lifecycle.
     */
    private val subscriptionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        binding.backupSwitch.toggle()
    }.also { launcher ->
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) launcher.unregister()
        })
    }

    override fun onDestroyView() {
        try {
            // Cleared before super so the listener no longer holds the binding; any failure is
            // swallowed.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.applyInsets()
    }

    override fun initListeners() {
        with(binding) {
            toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed

            // Shared holders between the two listeners; they start at 0f, so a change with no
            // earlier touch reports (0, 0).
            val clickX = Ref.FloatRef()
            val clickY = Ref.FloatRef()
            backupSwitch.setOnTouchListener { _, event ->
                clickX.element = event.rawX
                clickY.element = event.rawY
                // Returning false leaves the event unconsumed, so the switch still handles the tap
                // and toggles.
                false
            }
            // Also fires for the programmatic toggle from the subscription result, which then
            // reports the last recorded touch point.
            backupSwitch.setOnCheckedChangeListener { _, checked ->
                presenter.onBackupCheckedChange(clickX.element, clickY.element, checked)
            }
        }
    }

    override fun showDisableBackupDialog() {
        StatusDialog(requireContext(), 0).apply {
            // The dialog's callback goes straight to the presenter, which decides what disabling
            // does.
            state = presenter::onDisableClick
        }.show()
    }

    override fun showSubsScreen(x: Float, y: Float) {
        createIntentWithConfig(requireContext(), SubscriptionActivity::class) {
            putExtra(
                "REVEAL_ANIMATION_SETTING",
                CircularRevealAnimationBuilder.Setting(x, y, requireActivity(), 2131100381)
            )
        }.run {
            // Goes through the launcher so the result callback above runs when the screen returns.
            subscriptionLauncher.launch(this, null)
        }
    }

    private fun FragmentBackupBinding.applyInsets() {
        try {
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the toolbar is moved below the status bar; the insets are returned
                // unconsumed so child views still receive them.
                toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = systemBars.top }
                insets
            }
        } catch (e: Throwable) {
            // Fixed margin when the insets listener can't be installed
            val margin = Z_2.b(1, 0)
            toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = margin
            }
        }
    }
}
