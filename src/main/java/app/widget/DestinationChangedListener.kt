package app.widget

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import i.am.com.affirmation.ui.activity.widget_configure.WidgetConfigureActivity

class DestinationChangedListener(
    val binding: OnBackPressedCallback,
    val receiver: Int
) : NavController.OnDestinationChangedListener {

    /**
     * Both branches do the same work. The callback is enabled when the destination id differs from
     * the graph's start destination; enabling it tells the dispatcher.
     */
    override fun onDestinationChanged(controller: NavController, dest: NavDestination, arguments: Bundle?) {
        when(receiver) {
            0 -> {
                val widgetId = WidgetConfigureActivity.NO_WIDGET_ID
                (binding as BackPressedCallback).isEnabled = dest.id != controller.graph.startDestinationId
            }
            else -> {
                (binding as BackPressedCallback).isEnabled = dest.id != controller.graph.startDestinationId
            }
        }
    }
}
