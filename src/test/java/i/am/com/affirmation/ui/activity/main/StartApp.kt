/*
 * Runs one launch of the app and prints what ends up on screen instead of asserting. For a later
 * run it first fills the feed cache for the category stored in preferences. startMain then waits
 * until MainActivity either starts another activity or hides its splash layout; if it started one,
 * that activity is built from the intent and settled in turn. settle polls the main looper until a
 * condition holds, the visible texts stop changing for a second, or ten seconds pass. texts
 * collects the non-blank text of every shown TextView, in view order.
 */
package i.am.com.affirmation.ui.activity.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import affirmation.cache.CacheDelegate
import i.am.com.affirmation.domain.component.ComponentProvider
import i2.CategoryTypeMapper
import i.am.com.affirmation.testing.startMain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The README's start command (not part of the test suite): starts the app under Robolectric
 * through the real App and MainActivity, lets the main looper run past the splash (its 30 s timer
 * on a virtual clock) and prints the visible texts of the screen it reaches.
 *   mvn -B -o test -Dtest=StartApp -Dstart.run=first|later -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    @Test
    fun run() {
        // Any value other than "later", including no value at all, means a first run.
        val firstRun = System.getProperty("start.run", "first") != "later"
        if (!firstRun) {
            // A later run follows the intro, whose last step filled the feed with the chosen category.
            val local = ComponentProvider.instance.getDataRepository().getLocal()
            CacheDelegate(local.getScreenAffirmationCache())
                .loadItems(1L, CategoryTypeMapper.map(local.getPreferences().getInfoScreenAffirmation().type)).blockingGet()
        }
        val main = startMain(firstRun) {
            shadowOf(it).peekNextStartedActivity() != null || it.binding.splashscreenLayout.visibility == View.GONE
        }.get()
        var screen: Activity = main
        // For MainActivity the wait also ends as soon as it starts another activity.
        var shown = settle(main) { shadowOf(main).peekNextStartedActivity() != null }
        // Takes the intent off the queue, so it is null when MainActivity stayed.
        val next = shadowOf(main).nextStartedActivity
        if (next != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(type, next).setup().get()
            // false never ends the wait early: this screen settles only by quiet texts or by the
            // deadline.
            shown = settle(screen) { false }
        }
        println("== ${if (firstRun) "first" else "later"} run: ${screen.javaClass.simpleName}")
        shown.forEach { println(it) }
    }

    /** The screen's data arrives from io threads: idles until [done] or its texts stay the same for a second. */
    private fun settle(screen: Activity, done: () -> Boolean): List<String> {
        var shown = texts(screen.window.decorView)
        var since = System.currentTimeMillis()
        val deadline = since + 10000
        // since moves forward whenever the texts change, which restarts the one-second quiet
        // window; the ten-second deadline counts from the start and never moves.
        while (!done() && System.currentTimeMillis() - since < 1000 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            texts(screen.window.decorView).takeIf { it != shown }?.let { shown = it; since = System.currentTimeMillis() }
        }
        return texts(screen.window.decorView)
    }

    private fun texts(view: View): List<String> = when {
        // isShown checks the view and all its ancestors, so a hidden subtree adds nothing.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
