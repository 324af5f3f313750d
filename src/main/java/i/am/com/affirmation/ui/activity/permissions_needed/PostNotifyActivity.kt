/*
 * Runs a screen about the notification permission whose outcome goes back to the caller as an
 * activity result. The result is set to canceled up front, so any exit that never reaches
 * finishWithResult reports cancellation. The permissionLauncher sends the outcome of its
 * permission request to finishWithResult, which sets the matching result, finishes and plays the
 * exit animation. The two buttons and back presses are handled by listener objects built with this
 * activity, so they reach back into it from outside the class.
 */
package i.am.com.affirmation.ui.activity.permissions_needed

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.MarginLayoutParams
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.ui.base.BindingActivity
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.R
import i.am.com.affirmation.databinding.ActivityPermissionsPostNotifyBinding
import i.am.com.affirmation.domain.component.ComponentProvider
import app.platform.AndroidApiHelper
import app.platform.DispatchedAction
import app.platform.PermissionSettingsClickListener

class PostNotifyActivity : BindingActivity<ActivityPermissionsPostNotifyBinding>() {

    companion object {
        @JvmField
        val resultCanceled = Activity.RESULT_CANCELED
    }

    val preferences by lazy { ComponentProvider.instance.dataRepository.local.preferences }

    @JvmField
    val permissionLauncher = registerForActivityResult(RequestPermission()) { granted ->
        finishWithResult(granted)
    }

    override fun createBindingFactory(): (LayoutInflater) -> ActivityPermissionsPostNotifyBinding =
        ActivityPermissionsPostNotifyBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Canceled stays the result unless finishWithResult later replaces it.
        setResult(resultCanceled)

        // Turning off decor fitting lets the listener receive the raw insets. Asking for the union
        // of types gives the largest bottom value per side, so a 48px gesture inset and a 24px
        // navigation bar give a 48px margin.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        try {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, windowInsets ->
                val insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemGestures() or WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars()
                )
                binding.primaryButton.updateLayoutParams<MarginLayoutParams> {
                    bottomMargin = insets.bottom
                }
                // The insets are returned unconsumed, so child views still receive them.
                windowInsets
            }
        } catch (e: Throwable) {
            // Without an insets listener the button gets a fixed bottom margin
            val margin = Z_2.b(1, 0f)
            binding.primaryButton.updateLayoutParams<MarginLayoutParams> {
                bottomMargin = margin
            }
        }

        // The rationale check exists only from Android 13 on. The flag is only ever set to true
        // here and is never cleared in this class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (AndroidApiHelper.shouldShowNotificationRationale(this)) {
                preferences.putBoolean("is_permission_post_notify_denied", true)
            }
        }

        binding.primaryButton.setOnClickListener(PermissionSettingsClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(PermissionSettingsClickListener(this, 0))
        onBackPressedDispatcher.addCallback(this, DispatchedAction(this, 0))
    }

    fun finishWithResult(success: Boolean) {
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        finish()

        // Before Android 14 overridePendingTransition is used. From 14 on the close override plays
        // no enter animation and anim_out on the leaving screen.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(0, R.anim.anim_out)
        } else {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, R.anim.anim_out)
        }
    }

}
