/*
 * Shows help for reminders. Four help texts are built from string templates, each given
 * `remindFull` as its argument. Groups for battery optimisation, notifications and exact alarms
 * appear only when that setting is off and the API level supports the check. Their buttons open
 * the matching system settings screen, and any failure to start it is swallowed. Each group's
 * visibility is decided once, in `onViewCreated`, so returning from settings refreshes nothing
 * unless the view is recreated. An insets listener sets the toolbar margin and the content
 * padding, and `onDestroyView` clears it.
 */
package i.am.com.affirmation.ui.fragment.menu.reminders.help

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.support.v4.media.session.b_2
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.TextViewCompat
import base.BindingFragment
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.R
import i.am.com.affirmation.databinding.FragmentHelpRemindersBinding
import i.am.com.affirmation.util.AppUtilKt

class HelpRemindersFragment : BindingFragment<FragmentHelpRemindersBinding>() {

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHelpRemindersBinding =
        FragmentHelpRemindersBinding::inflate

    override fun onDestroyView() {
        val root = binding.root
        try {
            // Removes the insets listener that captures this binding; any exception is ignored.
            ViewCompat.setOnApplyWindowInsetsListener(root, null)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val helpBinding = binding
        val toolbar = helpBinding.toolbar
        val root = helpBinding.root
        try {
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val barsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                helpBinding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = barsInsets.top }
                // `updatePadding` replaces the bottom padding with the bar inset plus `Z_2.b(1,
                // 24f)`, so repeated insets dispatches never add up.
                helpBinding.contentLayout.updatePadding(bottom = barsInsets.bottom + Z_2.b(1, 24f))
                insets
            }
        } catch (e: Throwable) {
            // Fallback spacing when the insets listener can't be installed
            val topMargin = Z_2.b(1, 0f)
            val toolbarParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            toolbarParams.topMargin = topMargin
            toolbar.layoutParams = toolbarParams
            val content = helpBinding.contentLayout
            val bottomPadding = Z_2.b(1, 24f)
            content.setPadding(content.paddingStart, content.paddingTop, content.paddingEnd, bottomPadding)
        }

        // On API 23 and up, an app not exempt from battery optimisation gets title resource
        // 2132017343. An exempt app, or any app below API 23, gets 2132017342.
        val titleRes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(requireContext().packageName))
                2132017343 else 2132017342
        } else {
            2132017342
        }
        b_2.v(helpBinding.titleText, titleRes)
        // All four buttons auto-size their text from 12 to 18 dp in steps of 2, giving the sizes
        // 12, 14, 16 and 18.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            helpBinding.batteryButton, 12, 18, 2, TypedValue.COMPLEX_UNIT_DIP
        )
        val okButton = helpBinding.okButton
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            okButton, 12, 18, 2, TypedValue.COMPLEX_UNIT_DIP
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            helpBinding.notificationsButton, 12, 18, 2, TypedValue.COMPLEX_UNIT_DIP
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            helpBinding.exactAlarmButton, 12, 18, 2, TypedValue.COMPLEX_UNIT_DIP
        )

        helpBinding.firstText.text = AppUtilKt.getHtmlString(
            this, R.string.remindHelp1,
            AppUtilKt.getFragmentString(this, R.string.remindFull)
        )
        helpBinding.noteText.text = AppUtilKt.getHtmlString(
            this, R.string.remindHelpNote,
            AppUtilKt.getFragmentString(this, R.string.remindFull)
        )
        helpBinding.secondText.text = AppUtilKt.getHtmlString(
            this, R.string.remindHelp2,
            AppUtilKt.getFragmentString(this, R.string.remindFull)
        )
        helpBinding.thirdText.text = AppUtilKt.getHtmlString(
            this, R.string.remindHelp3,
            AppUtilKt.getFragmentString(this, R.string.remindFull)
        )

        // `isIgnoringBatteryOptimizations` exists only from API 23, so older devices hide the
        // battery group. Newer ones show it only while the app is still optimised.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.batteryGroup.visibility = View.GONE
        } else {
            val powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
            binding.batteryGroup.isVisible =
                !powerManager.isIgnoringBatteryOptimizations(requireContext().packageName)

            binding.batteryButton.setOnClickListener {
                try {
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    // The request screen is addressed by a `package:` URI for this app. If no
                    // activity handles it, the exception is swallowed and the tap does nothing.
                    startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, uri))
                } catch (e: Throwable) {
                }
            }
        }

        // Unlike the other two groups, this check runs on every API level. The group is shown only
        // while notifications are disabled for the app.
        binding.notificationsGroup.isVisible =
            !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

        // Below API 26 there is no per-app notification settings action, so the button opens the
        // app details page instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.notificationsButton.setOnClickListener { openAppSettings() }
        } else {
            binding.notificationsButton.setOnClickListener {
                try {
                    startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
                } catch (e: Throwable) {
                }
            }
        }

        // `canScheduleExactAlarms` exists only from API 31. Older devices therefore hide the
        // group, and newer ones show it only while exact alarms are not allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            binding.exactAlarmGroup.visibility = View.GONE
        } else {
            val alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            binding.exactAlarmGroup.isVisible = !alarmManager.canScheduleExactAlarms()

            binding.exactAlarmButton.setOnClickListener {
                try {
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, uri))
                } catch (e: Throwable) {
                }
            }
        }

        // The toolbar back arrow and the OK button both go through the activity's back dispatcher,
        // so both leave the screen the same way.
        toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed
        okButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    companion object {
        /**
         * Calls the private `openAppSettings` on the given fragment instance.
         */
        fun openFallbackSettings(fragment: HelpRemindersFragment) = fragment.openAppSettings()
    }

    /**
     * `requireContext()` sits inside the `try`, so calling this while detached, or with no
     * settings activity available, has no effect instead of throwing.
     */
    private fun openAppSettings() = try {
        val packageName = requireContext().packageName
        val uri = Uri.fromParts("package", packageName, null)
        startActivity(Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            uri
        ))
    } catch (e: Throwable) {
    }
}
