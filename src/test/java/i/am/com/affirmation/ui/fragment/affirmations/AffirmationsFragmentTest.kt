/*
 * Exercises the affirmation feed fragment under Robolectric against the app's real repository and
 * database. openFeed turns the first-use hints off, builds a bare activity, puts a nav controller
 * on its content view and adds the fragment synchronously. pickCategory builds on openFeed: it
 * asks the presenter for a category different from the stored one and polls with awaitUntil until
 * the pages equal that category's cached texts. The like and share tests start from that state.
 * The last two tests instead start MainActivity through startMain with hints on and drive it with
 * whole touch gestures sent through the window.
 */
package i.am.com.affirmation.ui.fragment.affirmations

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import i.am.com.affirmation.R
import i.am.com.affirmation.testing.startMain
import i.am.com.affirmation.testing.stackNavController
import i.am.com.affirmation.testing.runUntil
import i.am.com.affirmation.ui.activity.main.MainActivity
import i.am.com.affirmation.ui.dialog.ShareDrawViewDialog
import i.am.com.affirmation.core.App
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import items.AffirmationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The feed as the user
 * meets it: picking a category fills the pages with that category's shipped texts; the heart likes
 * the page's affirmation into favorites and a second press takes it out; share hands a PNG of the
 * card to the system chooser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AffirmationsFragmentTest {
    /**
     * JUnit runs this before each test, so every test calls RoomServiceHost.bind() before its own
     * first line.
     */
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: AffirmationsFragment
    /**
     * A getter rather than a stored value: each read goes through ComponentProvider.instance again
     * instead of keeping a reference taken earlier.
     */
    private val local get() = ComponentProvider.instance.getDataRepository().getLocal()

    /** Database work runs on io threads; results come back through the main looper. */
    private fun awaitUntil(condition: () -> Boolean) {
        // After 10 seconds it returns without failing; the callers assert afterwards, so a timeout
        // shows up as a failed assertion.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Idling first runs the main-looper callbacks already posted, then the condition is
            // checked; the 20 ms sleep gives the io threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /**
     * Only AffirmationItem entries count as pages, and other adapter items are dropped; the !!
     * throws if the presenter has no adapter yet.
     */
    private fun pages() = fragment.presenter.adapter!!.items.filterIsInstance<AffirmationItem>()

    private fun openFeed() {
        val preferences = local.getPreferences()
        // The three hint flags are written false before the fragment exists, so it reads them
        // already off when it starts.
        listOf("is_show_hint_swipe", "is_show_hint_like", "is_show_hint_themes").forEach { preferences.putBoolean(it, false) }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The controller goes on the content view, the parent the fragment is added into, before
        // commitNow, which creates the fragment's view at once; Navigation lookups from the
        // fragment's views walk up to it.
        val nav = stackNavController(activity, FEED)
        Navigation.setViewNavController(activity.findViewById<android.view.View>(android.R.id.content)!!, nav)
        fragment = AffirmationsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun pickCategory(): CategoryType {
        openFeed()
        val preferences = local.getPreferences()
        // Takes whichever of CALM and HAPPINESS is not stored, so the selection is a real change:
        // stored CALM gives HAPPINESS, and any other stored type gives CALM.
        val type = if (preferences.infoScreenAffirmation.type == CategoryType.CALM) CategoryType.HAPPINESS else CategoryType.CALM
        fragment.presenter.onCategorySelected(type)
        // The expected texts come from the same cache the app reads, keyed by the type and the
        // stored gender, so no fixed texts are needed.
        val shipped = local.getScreenAffirmationCache().loadAffirmations(type, preferences.gender).toSet()
        // Compared as sets, so the order of pages and any repeated texts are ignored.
        awaitUntil { pages().map { it.affirmation.message }.toSet() == shipped }
        return type
    }

    @Test
    fun pickedCategoryFillsTheFeedWithItsShippedTexts() {
        val type = pickCategory()
        val shipped = local.getScreenAffirmationCache().loadAffirmations(type, local.getPreferences().gender)

        // Rules out a vacuous pass, since two empty sets would also be equal.
        assertTrue(shipped.isNotEmpty())
        assertEquals(shipped.toSet(), pages().map { it.affirmation.message }.toSet())
        // The pick must also be persisted as the stored screen type.
        assertEquals(type, local.getPreferences().infoScreenAffirmation.type)
    }

    @Test
    fun heartLikesThePageAndASecondPressUnlikesIt() {
        pickCategory()
        // The page is followed by its message rather than by its index, so a reordering after the
        // like does not change which item is checked.
        val message = pages()[0].affirmation.message
        // A non-null favoritesId marks the page as liked.
        fun liked() = pages().first { it.affirmation.message == message }.affirmation.favoritesId

        // The same button toggles, so one press likes and the next unlikes.
        fragment.binding.flipButton.performClick()
        awaitUntil { liked() != null }
        assertNotNull(liked())

        fragment.binding.flipButton.performClick()
        awaitUntil { liked() == null }
        assertNull(liked())
    }

    @Test
    fun shareHandsAnImageOfTheCardToTheChooser() {
        // FileProvider keeps each authority's roots in a static map, but Robolectric gives every test
        // a new data dir: roots an earlier test cached would point at that test's cache dir.
        val roots = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        // The map is cleared while holding its own lock; the field is private, so it is reached by
        // reflection.
        synchronized(roots.get(null)!!) { (roots.get(null) as HashMap<*, *>).clear() }
        pickCategory()
        fragment.binding.secondaryButton.performClick()
        // Sharing finishes asynchronously, so the test waits for a started activity before it
        // takes one.
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer API levels; the wrapped SEND
        // intent is carried in EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Only the action and the MIME type are checked; the image itself is never read.
        assertEquals("image/png", send.type)
    }

    /** A finger on the middle of [view] at [down], through the window as the system delivers it, moved by [moveY]. */
    private fun touch(activity: Activity, view: View, moveY: Float = 0f, down: Long = SystemClock.uptimeMillis()) {
        // Window coordinates are needed because the events enter at the decor view and are routed
        // down by hit-testing, as real touches are.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val window = activity.window.decorView
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        (1..4).forEach { window.dispatchTouchEvent(MotionEvent.obtain(down, down + 10L * it, MotionEvent.ACTION_MOVE, x, y + moveY * it / 4, 0)) }
        // UP comes at down+50 at the full offset, after the last move at down+40.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y + moveY, 0))
    }

    /**
     * A new user's first feed, opened from the launcher on a later run with the first-use hints
     * on: the first swipe moves on, a double tap on the like hint likes and brings the themes hint,
     * a tap closes that, and then Share and the menu answer the user's taps.
     */
    @Test
    fun firstUseHintsRunInTurnAndLeaveTheFeedToTheUser() {
        // Seeds the screen cache with CALM and HAPPINESS and blocks until that finishes, before
        // the app is started.
        local.getScreenAffirmationCache().create(1L, setOf(CategoryType.CALM, CategoryType.HAPPINESS)).blockingGet()
        // The lambda is the readiness check given to startMain: the feed's hint view must be on
        // screen.
        val main = startMain(firstRun = false) { feedIn(it)?.hintBinding?.lottieHint?.isShown == true }.get()
        val feed = feedIn(main)!!
        val binding = feed.binding

        // An upward drag of 70% of the pager's height is the swipe to the next page.
        touch(main, binding.pager, moveY = -binding.pager.height * 0.7f)
        runUntil { binding.pager.currentItem == 1 && feed.hintBinding!!.lottieHint.isShown }
        val heart = feed.hintBinding!!.lottieHint
        // A double tap: the second finger 100 ms after the first, with nothing run in between.
        val tap = SystemClock.uptimeMillis()
        touch(main, heart, down = tap)
        touch(main, heart, down = tap + 100)
        runUntil { binding.hintOverlay.isShown }
        // Exactly one favourite record shows the double tap liked the page.
        runUntil { (local.domainRecordCache.loadAll().blockingGet() as List<*>).size == 1 }
        // A tap on the root is the one that closes the themes overlay.
        touch(main, binding.root)
        runUntil { !binding.hintOverlay.isShown }

        touch(main, binding.secondaryButton)
        runUntil { ShadowDialog.getLatestDialog() is ShareDrawViewDialog }
        ShadowDialog.getLatestDialog().dismiss()
        touch(main, binding.menuButton)
        // Waiting for scaleX 1 makes the tap land once the item is at full size.
        runUntil { binding.firstMenuItem.isShown && binding.firstMenuItem.scaleX == 1f }
        touch(main, binding.firstMenuItem)
        runUntil { main.navController.currentDestination?.id == R.id.menuFragment }
    }

    /** A new user who goes to the menu before the first swipe finds the swipe hint again back on the feed. */
    @Test
    fun theSwipeHintShowsAgainWhenTheUserComesBackFromTheMenu() {
        local.getScreenAffirmationCache().create(1L, setOf(CategoryType.CALM, CategoryType.HAPPINESS)).blockingGet()
        val main = startMain(firstRun = false) { feedIn(it)?.hintBinding?.lottieHint?.isShown == true }.get()
        val binding = feedIn(main)!!.binding
        // The menu is opened before any swipe, so the swipe hint has not yet been used.
        touch(main, binding.menuButton)
        runUntil { binding.firstMenuItem.isShown && binding.firstMenuItem.scaleX == 1f }
        touch(main, binding.firstMenuItem)
        runUntil { main.navController.currentDestination?.id == R.id.menuFragment }

        // Coming back from the menu must bring the swipe hint up again.
        main.onBackPressedDispatcher.onBackPressed()
        runUntil { feedIn(main)?.hintBinding?.lottieHint?.isShown == true }
    }

    /**
     * The feed is a child of the fragment in fragmentContainerView, not a direct fragment of the
     * activity; the chain gives null until it has been added.
     */
    private fun feedIn(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
        ?.childFragmentManager?.fragments?.filterIsInstance<AffirmationsFragment>()?.firstOrNull()

    /**
     * FEED is the destination id handed to stackNavController in openFeed.
     */
    private companion object {
        /** R.id.affirmationScreen, the feed's destination in the main graph. */
        const val FEED = 2131361795
    }
}
