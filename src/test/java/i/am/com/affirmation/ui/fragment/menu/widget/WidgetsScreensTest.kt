/*
 * Drives the widget screens either on a real MainActivity or on a bare NavHostFragment loaded with
 * the main graph, with Robolectric's shadow widget manager acting as the launcher. placeWidget
 * creates and updates a widget, so its row exists before any screen reads it. openSettings then
 * navigates from the feed to that widget's settings and waits for its preview. shown reads
 * whichever fragment the navigation host currently displays. RoomServiceHost.bind runs before each
 * test, ahead of any widget placement or navigation.
 */
package i.am.com.affirmation.ui.fragment.menu.widget

import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.toolbar.FontToggleButton
import i.am.com.affirmation.R
import i.am.com.affirmation.broadcast_receiver.AffirmationWidget
import i.am.com.affirmation.core.App
import i.am.com.affirmation.domain.data.entity.category.Category
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel
import i.am.com.affirmation.testing.startMain
import i.am.com.affirmation.testing.waitUntil
import i.am.com.affirmation.ui.activity.main.MainActivity
import i.am.com.affirmation.ui.fragment.menu.MenuFragment
import i.am.com.affirmation.ui.fragment.menu.widget.edit.WidgetFragment
import i.am.com.affirmation.ui.fragment.select_theme.SelectThemeFragment
import i.am.com.affirmation.ui.fragment.selection_of_categories.SelectionOfCategoriesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The menu's widget screens, through the real presenters, widget manager and database; a widget's
 * settings are opened from the app's start (MainActivity and its main graph): leaving them right
 * after a change, their info button (the add-widget tips) and their category picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WidgetsScreensTest {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    /**
     * This is the Robolectric application, which the Config annotation makes an App; placeWidget
     * hands it to the widget manager and to AffirmationWidget.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    /** Placed as the launcher does it: the first widget enables the provider, then its update stores the row. */
    private fun placeWidget(): Int {
        // createWidget returns the new widget's id under the shadow manager; that id is what the
        // widget list and the settings screen are later matched against.
        val id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(AffirmationWidget::class.java, R.layout.widget_layout_bitmap)
        AffirmationWidget().onEnabled(app)
        AffirmationWidget().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(id))
        return id
    }

    /** The screen MainActivity's navigation host shows, once its pending transactions ran. */
    private fun MainActivity.shown(): Fragment {
        val host = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        // Navigation commits its fragment transactions asynchronously, so executing them first
        // makes primaryNavigationFragment the destination just navigated to rather than the
        // previous one.
        host.childFragmentManager.executePendingTransactions()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** From the app's start: feed, menu, widgets, a placed widget's settings, with its preview revealed. */
    private fun openSettings(): Pair<MainActivity, WidgetFragment> {
        // Waits until the splash layout is hidden before navigating, so the actions below start
        // from the screen behind it.
        val activity = startMain(firstRun = false) { it.binding.splashscreenLayout.visibility == View.GONE }.get()
        // The widget is placed before navigating, so its row exists when the settings screen looks
        // it up by id.
        val id = placeWidget()
        activity.navController.navigate(R.id.action_affirmationScreen_to_menuFragment)
        activity.navController.navigate(R.id.action_menuFragment_to_widgetNavFragment)
        // The last step passes the placed widget's id under "widgetId"; the other test's id
        // assertion shows the settings screen loads that widget from it.
        activity.navController.navigate(R.id.gotoWidgetDetailFragment, bundleOf("widgetId" to id))
        val settings = activity.shown() as WidgetFragment
        // Both conditions are needed: the model arrives before the text is revealed, and the
        // leave-after-change test relies on the text starting out visible.
        waitUntil { settings.presenter.model != null && settings.binding!!.affirmationTextView.visibility == View.VISIBLE }
        return activity to settings
    }

    @Test
    fun menuListsThePlacedWidgetOpensItsSettingsAndExplainsPlacing() {
        val id = placeWidget()

        // A bare FragmentActivity hosting the main graph reaches the widget screens without
        // MainActivity's splash and feed.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.main_graph)
        // Changing the start destination before assigning the graph makes the host open the menu
        // directly.
        graph.setStartDestination(R.id.menuFragment)
        host.navController.graph = graph
        // Running the pending transactions puts MenuFragment on screen, so its binding exists for
        // the click.
        host.childFragmentManager.executePendingTransactions()
        (host.childFragmentManager.primaryNavigationFragment as MenuFragment).binding!!.button12.performClick()
        // The destination changes at once on click; the fragment itself appears only after the
        // next executePendingTransactions.
        assertEquals(R.id.widgetsFragment, host.navController.currentDestination!!.id)

        host.childFragmentManager.executePendingTransactions()
        val list = host.childFragmentManager.primaryNavigationFragment as WidgetsFragment
        val recycler = list.binding!!.recyclerView
        // The adapter fills only after the list loads, so the test waits for the first view holder
        // before reading the widgets.
        waitUntil { recycler.findViewHolderForAdapterPosition(0) != null }
        // Exactly one entry must be listed, and its detail id must equal the id placeWidget
        // returned.
        assertEquals(listOf(id), list.adapter.widgets.map { (it as AppWidgetModel).detail.id })

        // Clicking the row opens settings, and the id assertion below ties the opened screen to
        // the widget the row carried.
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(R.id.widgetFragment, host.navController.currentDestination!!.id)
        host.childFragmentManager.executePendingTransactions()
        val settings = host.childFragmentManager.primaryNavigationFragment as WidgetFragment
        waitUntil { settings.presenter.model != null }
        assertEquals(id, settings.presenter.model.detail.id)

        // Popping back returns to the widgets list, whose toolbar info button is then checked to
        // lead to the add-widget tips.
        host.navController.popBackStack()
        host.childFragmentManager.executePendingTransactions()
        (host.childFragmentManager.primaryNavigationFragment as WidgetsFragment).binding!!.toolbar
            .findViewById<View>(R.id.toolbarInfoButton)!!.performClick()
        assertEquals(R.id.addWidgetFragment, host.navController.currentDestination!!.id)
        host.childFragmentManager.executePendingTransactions()
        val add = host.childFragmentManager.primaryNavigationFragment as AddWidgetFragment
        assertEquals(View.VISIBLE, add.binding!!.root.findViewById<View>(R.id.goldActivateTextView)!!.visibility)
    }

    @Test
    fun leavingTheSettingsRightAfterAChangeDoesNotCrash() {
        val (activity, settings) = openSettings()
        val view = settings.binding!!
        view.root.findViewById<View>(R.id.btn_large)!!.performClick()
        // The stored change comes back and is drawn with the text hidden; the preview, already in
        // Glide's memory cache, is set at once and the text's reveal is posted.
        val deadline = System.currentTimeMillis() + 10_000
        while (view.affirmationTextView.visibility == View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).runOneTask()
        }

        // Leaving for the theme picker while the reveal is still queued destroys the settings'
        // view; assertNull below confirms that state before the final idle runs the reveal.
        view.btnSelectTheme.performClick()
        assertEquals(SelectThemeFragment::class.java, activity.shown().javaClass)
        assertNull(settings.view)
        // The reveal runs after the settings' view is gone.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun infoButtonOpensTheTipsAndBackReturns() {
        val (activity, settings) = openSettings()

        // The settings screen's own toolbar info button opens the same tips screen as the list's.
        settings.binding!!.toolbar.findViewById<View>(R.id.toolbarInfoButton)!!.performClick()
        assertEquals(AddWidgetFragment::class.java, activity.shown().javaClass)

        // Going back through the dispatcher, as the system back key does, must return the very
        // same WidgetFragment instance, not a recreated one.
        activity.onBackPressedDispatcher.onBackPressed()
        assertSame(settings, activity.shown())
    }

    @Test
    fun categoryRowsKeepTheirNamesWhenToggled() {
        val (activity, settings) = openSettings()
        settings.binding!!.btnSelectCategories.performClick()
        val picker = activity.shown() as SelectionOfCategoriesFragment
        // Takes the first unchecked row, so the first click checks it; each row's tag carries its
        // Category.
        val row = picker.binding!!.categories.children.map { it as FontToggleButton }.first { !it.isChecked }
        val name = (row.tag as Category).name

        // The label is compared after each toggle, in both the checked and the unchecked state, so
        // toggling must never replace the category name.
        row.performClick()
        assertTrue(row.isChecked)
        assertEquals(name, row.text.toString())
        row.performClick()
        assertFalse(row.isChecked)
        assertEquals(name, row.text.toString())
    }
}
