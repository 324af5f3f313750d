/*
 * Runs one practice session end to end. It seeds the feed cache and swaps RxJava's computation
 * scheduler for a TestScheduler, so the page timer moves only when the test advances it. It then
 * accepts the default length, likes the first page and advances through every page until the
 * passed dialog appears. awaitUntil pumps the main looper between short sleeps because the list
 * and the favorites load on io threads. The Rx plugins are reset after the test, so later tests
 * get the normal schedulers back.
 */
package i.am.com.affirmation.ui.fragment.practice

import affirmation.cache.CacheDelegate
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import i.am.com.affirmation.core.App
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.databinding.DialogPracticeTimeBinding
import i.am.com.affirmation.ui.dialog.ModeSwitchDialog
import i.am.com.affirmation.ui.dialog.StatusDialog
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import items.AffirmationItem
import app.model.FavoriteItem
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/**
 * Practice walks through the feed's stored affirmations (parent 1, filled when a category is
 * picked). The default length (1 minute) is chosen in the duration dialog; the page timer runs
 * every affirmation of the session to its end on the main looper, and then the "practice passed"
 * dialog shows. The heart likes the page on screen into favorites.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PracticeFragmentTest {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /** The list loads on io threads; results come back through the main looper. */
    private fun awaitUntil(condition: () -> Boolean) {
        // awaitUntil returns without failing after 10 seconds, leaving the code that follows to
        // report the state it finds.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Idling before each check delivers results already posted to the main looper; the
            // sleep gives the io threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun chosenLengthRunsToItsEndAndShowsThePassedDialogAndTheHeartLikes() {
        val local = ComponentProvider.instance.getDataRepository().getLocal()
        // Fills the cache for parent 1 with CALM affirmations and blocks until that is done, so
        // the fragment finds items when it loads.
        CacheDelegate(local.getScreenAffirmationCache()).loadItems(1L, setOf(CategoryType.CALM)).blockingGet()
        val clock = TestScheduler()
        // Installed before the fragment exists, so any timer it starts on the computation
        // scheduler runs on this TestScheduler and advances only with advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PracticeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // After the idle, the latest dialog is the duration picker; clicking its action button
        // accepts the default length.
        val picker = ShadowDialog.getLatestDialog() as ModeSwitchDialog
        picker.binding<DialogPracticeTimeBinding>().actionButton.performClick()
        // The first page is selected once the list is in, which starts the page timer.
        awaitUntil { fragment.presenter.currentIndex == 0 }

        // The heart likes the page on screen into favorites.
        val message = (fragment.presenter.adapter!!.items[0] as AffirmationItem).affirmation.message
        fragment.binding.btnPrev.performClick()
        // Reads every stored favorite through domainRecordCache, blocking on its Single; the casts
        // accept whatever element types loadAll returns.
        fun liked() = (local.domainRecordCache.loadAll() as Single<*>).blockingGet() as List<*>
        awaitUntil { liked().isNotEmpty() }
        // Exactly one favorite with the first page's message means the click liked only the page
        // on screen.
        assertEquals(listOf(message), liked().map { (it as FavoriteItem).message })

        val session = fragment.presenter.session
        // Advances one page's duration per affirmation and idles after each step, so every page
        // timer fires and its result lands on the main thread. For example, with an
        // affirmationCount of 3 and a duration of 20000 ms, the clock moves 60000 ms in three
        // steps.
        repeat(session.affirmationCount) {
            clock.advanceTimeBy(session.duration.toLong(), TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Only a StatusDialog that is still showing passes, so the earlier picker or a dismissed
        // dialog fails the check.
        val passed = ShadowDialog.getLatestDialog()
        assertTrue(passed is StatusDialog && passed.isShowing)
    }
}
