/*
 * Shows the reminders list with an add button, a subscribe button and a toolbar, sends their
 * events to a RemindersPresenter, and implements the RemindersView calls that open the
 * post-notification and subscription screens. The list's bottom padding combines the system-bar
 * bottom inset, kept in extraPadding, with the add button's height, which is only known after
 * layout. Those screens open through result launchers held as fields, since
 * registerForActivityResult must run before the fragment is created.
 */
package i.am.com.affirmation.ui.fragment.menu.reminders

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.support.v4.media.session.b_2
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import base.MvpFragment
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.FragmentRemindersBinding
import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter
import i.am.com.affirmation.ui.activity.permissions_needed.PostNotifyActivity
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import i.am.com.affirmation.util.app.CircularRevealAnimationBuilder
import i.am.com.affirmation.util.AppUtilKt
import i.am.com.affirmation.util.createIntentWithConfig
import kotlin.math.roundToInt
import remindersview.RemindersView

class RemindersFragment : MvpFragment<FragmentRemindersBinding, Any, RemindersView>(), RemindersView {

	/**
	 * Bottom system-bar inset in pixels from the last insets pass; stays 0 if the listener cannot
	 * be set. updateAddButton rebuilds the list's bottom padding from it.
	 */
	var extraPadding = 0

	override val presenter: RemindersPresenter by lazy { RemindersPresenter() }

	/**
	 * Each launcher unregisters itself on the fragment's ON_DESTROY. Only the subscription result
	 * is acted on: after a purchase (RESULT_OK) the presenter re-applies the reminder limit, by the
	 * rule of TypeDispatcher's reminders kind, which takes this over once it compiles.
	 */
	@JvmField
	val permissionLauncher: ActivityResultLauncher<String> =
		registerForActivityResult(ActivityResultContracts.RequestPermission()) { }.also { launcher ->
			lifecycle.addObserver(LifecycleEventObserver { _, event ->
				if (event == Lifecycle.Event.ON_DESTROY) launcher.unregister()
			})
		}

	/** The same permission request under the name the reminders click kind of ClickListener reads. */
	@JvmField
	val notificationPermissionLauncher = activityresult.LauncherAlias(permissionLauncher)

	val postNotifyLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }.also { launcher ->
			lifecycle.addObserver(LifecycleEventObserver { _, event ->
				if (event == Lifecycle.Event.ON_DESTROY) launcher.unregister()
			})
		}

	val subscriptionLauncher: ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == Activity.RESULT_OK) presenter.onSubsResult() }.also { launcher ->
			lifecycle.addObserver(LifecycleEventObserver { _, event ->
				if (event == Lifecycle.Event.ON_DESTROY) launcher.unregister()
			})
		}

	override fun onDestroyView() {
		try {
			// Done before super.onDestroyView, while binding is still used by this fragment; any
			// failure to clear the listener is ignored.
			ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
		} catch (e: Exception) {
		}
		super.onDestroyView()
	}

	override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRemindersBinding = FragmentRemindersBinding::inflate

	override fun initListeners() {
		binding.apply {
			try {
				ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
					val contentInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
					toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = contentInsets.top }
					// Replaces the list's bottom padding with the inset alone; the add button's
					// height is added on top by the posted step below.
					recycler.updatePadding(bottom = contentInsets.bottom)
					addButton.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = contentInsets.bottom }
					// For example, a 48 px navigation bar stores 48 here.
					extraPadding = contentInsets.bottom
					insets
				}
			} catch (e: Throwable) {
				// Fall back to fixed margins when the insets listener can't be set
				extraPadding = 0
				toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = Z_2.b(1, 0f) }
				b_2.b(recycler, 0)
				addButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
					// Zero dp converts to 0 px at any density, so the button gets no bottom
					// margin.
					bottomMargin = TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 0f, Resources.getSystem().displayMetrics
					).roundToInt()
				}
			}
			// Posted so it runs after layout, when addButton.height is measured; with a 48 px
			// inset and a 56 px button the padding becomes 104.
			addButton.post {
				recycler.updatePadding(bottom = recycler.paddingBottom + addButton.height)
			}
			// Sending toolbar back through the dispatcher lets RemindersBackCallback handle it
			// like a system back.
			toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed
			toolbar.onInfoClick = this@RemindersFragment::loadBackground
			// The button's x and y, relative to its parent, become the reveal origin passed to the
			// subscription screen.
			subscribeButton.setOnClickListener { showSubsScreen(it.x, it.y) }
			addButton.onTouchClick = presenter::onAddClick
			// Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
			requireActivity().onBackPressedDispatcher.addCallback(
				viewLifecycleOwner, RemindersBackCallback(this@RemindersFragment)
			)
		}
	}

	override fun loadBackground() {
		try {
			// Any failure, such as no NavController or an unknown destination, is swallowed and
			// the click does nothing.
			findNavController().navigate(2131362446, null)
		} catch (e: Throwable) {
		}
	}

	/** Notifications need no further asking: the reminders list carries on from the stored reminders. */
	fun continueWithReminders() = presenter.loadReminders()

	/** The permission was refused before: the post-notification screen explains why it is needed. */
	fun showPermissionRationale() = launchPostNotify()

	override fun launchPostNotify() {
		val intent = AppUtilKt.createFragmentIntent(this, PostNotifyActivity::class)
		// The exit animation argument is 0, so the current screen plays no exit animation.
		postNotifyLauncher.launch(intent, ActivityOptionsCompat.makeCustomAnimation(requireContext(), 2130772019, 0))
	}

	override fun showSubsScreen(x: Float, y: Float) {
		val intent = requireContext().createIntentWithConfig(SubscriptionActivity::class) {
			putExtra(
				"REVEAL_ANIMATION_SETTING",
				CircularRevealAnimationBuilder.Setting(x, y, requireActivity(), 2131100381)
			)
		}
		subscriptionLauncher.launch(intent, null)
	}

	override fun updateAddButton(visible: Boolean) {
		binding.apply {
			addButton.visibility = if (visible) View.VISIBLE else View.GONE
			// Bottom padding is reset from extraPadding rather than added to, so repeated calls do
			// not stack the button height.
			recycler.setPadding(
				recycler.paddingStart, recycler.paddingTop, recycler.paddingEnd,
				Z_2.b(1, (extraPadding + 7).toFloat())
			)
			// When hidden, the button is GONE and no height is added back.
			if (visible) {
				addButton.post {
					recycler.updatePadding(bottom = recycler.paddingBottom + addButton.height)
				}
			}
		}
	}
}
