package app.widget

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import e.s_2
import i.am.com.affirmation.ui.activity.widget_configure.WidgetConfigureActivity

class DestinationChangedListener(
    val binding: s_2,
    val receiver: Int
) {

    /**
     * Both branches do the same work. The flag `a` is true when the destination id differs from
     * controller.i().Q, and then c() runs on binding.c if it is set.
     */
    fun onDestinationChanged(controller: NavController, dest: NavDestination) {
        when(receiver) {
            0 -> {
                val widgetId = WidgetConfigureActivity.NO_WIDGET_ID
                (binding as BackPressedCallback).a = dest.id != controller.i().Q

                (binding.c as ga.a_2?)?.c()
            }
            else -> {
                (binding as BackPressedCallback).a = dest.id != controller.i().Q

                (binding.c as ga.a_2?)?.c()
            }
        }
    }
}
