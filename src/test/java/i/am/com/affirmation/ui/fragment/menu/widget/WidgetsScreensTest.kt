package i.am.com.affirmation.ui.fragment.menu.widget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import i.am.com.affirmation.R
import i.am.com.affirmation.broadcast_receiver.AffirmationWidget
import i.am.com.affirmation.core.App
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import i.am.com.affirmation.ui.fragment.menu.MenuFragment
import i.am.com.affirmation.ui.fragment.menu.widget.edit.WidgetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The menu's widget screens, through the real presenters, widget manager and database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WidgetsScreensTest {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    private val app = RuntimeEnvironment.getApplication() as App

    private fun waitUntil(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    @Test
    fun menuListsThePlacedWidgetOpensItsSettingsAndExplainsPlacing() {
        // Placed as the launcher does it: the first widget enables the provider, then its update stores the row.
        val id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(AffirmationWidget::class.java, R.layout.widget_layout_bitmap)
        AffirmationWidget().onEnabled(app)
        AffirmationWidget().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(id))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.main_graph)
        graph.setStartDestination(R.id.menuFragment)
        host.navController.graph = graph
        host.childFragmentManager.executePendingTransactions()
        (host.childFragmentManager.primaryNavigationFragment as MenuFragment).binding!!.button12.performClick()
        assertEquals(R.id.widgetsFragment, host.navController.currentDestination!!.id)

        host.childFragmentManager.executePendingTransactions()
        val list = host.childFragmentManager.primaryNavigationFragment as WidgetsFragment
        val recycler = list.binding!!.recyclerView
        waitUntil { recycler.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf(id), list.adapter.widgets.map { (it as AppWidgetModel).detail.id })

        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(R.id.widgetFragment, host.navController.currentDestination!!.id)
        host.childFragmentManager.executePendingTransactions()
        val settings = host.childFragmentManager.primaryNavigationFragment as WidgetFragment
        waitUntil { settings.presenter.model != null }
        assertEquals(id, settings.presenter.model.detail.id)

        host.navController.popBackStack()
        host.childFragmentManager.executePendingTransactions()
        (host.childFragmentManager.primaryNavigationFragment as WidgetsFragment).binding!!.toolbar
            .findViewById<View>(R.id.toolbarInfoButton)!!.performClick()
        assertEquals(R.id.addWidgetFragment, host.navController.currentDestination!!.id)
        host.childFragmentManager.executePendingTransactions()
        val add = host.childFragmentManager.primaryNavigationFragment as AddWidgetFragment
        assertEquals(View.VISIBLE, add.binding!!.root.findViewById<View>(R.id.goldActivateTextView)!!.visibility)
    }
}
