/*
 * Shows the widget configuration navigation graph over a semi-transparent window for the widget
 * that launched it. onCreate finds the NavController and hooks back handling to it. It then reads
 * the widget ID and finishes at once when none is given. Otherwise the "is_add_widget" flag in the
 * current back stack entry is passed to WidgetConfigureResultListener.
 */
package i.am.com.affirmation.ui.activity.widget_configure

import android.appwidget.AppWidgetManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BindingActivity
import app.widget.BackPressedCallback
import app.widget.DestinationChangedListener
import app.widget.WidgetConfigureResultListener
import i.am.com.affirmation.R
import i.am.com.affirmation.util.AppUtilKt
import java.lang.ref.WeakReference
import i.am.com.affirmation.databinding.ActivityWidgetConfigureBinding

class WidgetConfigureActivity: BindingActivity<ActivityWidgetConfigureBinding>() {
    companion object {
        const val NO_WIDGET_ID = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setBackgroundDrawable(ColorDrawable(AppUtilKt.getColorCompat(this, R.color.semiTransparentColorPrimary)))

        // Result code 0 equals Activity.RESULT_CANCELED, so finishing before configuration ends
        // reports a cancel.
        setResult(NO_WIDGET_ID)

        // Look for the NavController on the root view first, then on the hosted fragments
        val rootView: View? = binding.root
        // The root is a FragmentContainerView from createBindingFactory, so its NavHostFragment is
        // asked first. Other views are read through the NavController view tag. Any failure gives
        // null, which falls through to the fragment search.
        val navController: NavController = rootView?.let { view ->
            try {
                val controller = if (view is FragmentContainerView) {
                    try {
                        view.getFragment<NavHostFragment>().navController
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    when (val tag = view.getTag(R.id.nav_controller_view_tag)) {
                        is WeakReference<*> -> tag.get() as? NavController
                        is NavController -> tag
                        else -> null
                    }
                }
                controller ?: throw IllegalStateException("View $view does not have a NavController set")
            } catch (e: Exception) {
                null
            }
        } ?: run {
            val fragments = supportFragmentManager.fragments
            // Prefers the first visible fragment, else the last added one; if neither yields a
            // controller, the activity throws.
            val fragment = fragments.firstOrNull { it.isVisible } ?: fragments.lastOrNull { it.isAdded }
            fragment?.let {
                runCatching { NavHostFragment.findNavController(it) }.getOrNull()
            }
        } ?: throw IllegalStateException("Activity $this does not have a NavController set")

        val backPressedCallback = BackPressedCallback(navController, this, 0)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        navController.addOnDestinationChangedListener(DestinationChangedListener(backPressedCallback, 0))

        val widgetId = runCatching {
            // A null intent, a missing extra or a read failure all give NO_WIDGET_ID, so the
            // activity finishes with the cancel result set above.
            intent?.takeIf { it.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID) }
                ?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, NO_WIDGET_ID)
        }.getOrNull() ?: NO_WIDGET_ID

        if (widgetId == NO_WIDGET_ID) {
            finish()
            return
        }

        val observer = WidgetConfigureResultListener(navController, widgetId, this)

        // Skipped when there is no current destination or its entry is not on the back stack; the
        // observer stops with this activity's lifecycle.
        navController.currentDestination?.id?.let {
            runCatching {
                navController.getBackStackEntry(it).savedStateHandle.getLiveData<Boolean>("is_add_widget")
                    .observe(this, observer)
            }
        }
    }

    override fun createBindingFactory(): (LayoutInflater) -> ActivityWidgetConfigureBinding {
        return { inflater ->
            val view = inflater.inflate(R.layout.activity_widget_configure, null, false)
                ?: throw NullPointerException("rootView")
            // A root that is not a FragmentContainerView makes this cast throw.
            ActivityWidgetConfigureBinding(view as FragmentContainerView, 0)
        }
    }
}
