package i.am.com.affirmation.ui.activity.main

import android.os.Looper
import i.am.com.affirmation.R
import i.am.com.affirmation.ui.activity.intro.IntroActivity
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.testing.RoomServiceHost
import i.am.com.affirmation.testing.startMain
import adsstatus.IdleStatus
import app.affirmation.ScreenAffirmation
import com.pelrelia.vocabulary.ads.Ads
import app.reminder.ReminderForDay
import app.schedule2.WorkDays
import app.widget2.ManagerFactory
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment
import io.reactivex.Single
import items.AdItem
import items.ListItem
import playbilling.PlayBillingClient
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Start-up routing through the real App, MainActivity, MainPresenter and the billing stand-in
 * (not subscribed): the intro on a first run, the affirmation feed on a later one; a subscriber
 * keeps all reminders on and gets no ads in the feed; the rate prompt comes after a few runs.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityRoutingTest {
    @Before
    fun setUp() = RoomServiceHost.bind()

    @After
    fun tearDown() = PlayBillingClient.setSubscribedForTest(false)

    private fun start(firstRun: Boolean, arrived: (MainActivity) -> Boolean) = startMain(firstRun, arrived).get()

    @Test
    fun firstRunOpensTheIntroAndLaterRunsTheFeed() {
        val first = start(firstRun = true) { shadowOf(it).peekNextStartedActivity() != null }
        assertEquals(IntroActivity::class.java.name, shadowOf(first).nextStartedActivity.component?.className)
        // The check answered "not subscribed": ads stay on, the flag is stored as false.
        assertFalse(first.presenter.preferences.isActiveSubs())

        val later = start(firstRun = false) { it.navController.currentDestination?.id == R.id.affirmationScreen }
        assertNull(shadowOf(later).nextStartedActivity)
        assertEquals(R.id.affirmationScreen, later.navController.currentDestination?.id)
    }

    @Test
    fun theRatePromptWaitsAFewRunsThenShows() {
        val main = start(firstRun = false) { it.navController.currentDestination?.id == R.id.affirmationScreen }
        fun prompted() = ShadowDialog.getLatestDialog()?.isShowing == true
        main.presenter.onNotificationPermissionResult(false)
        assertFalse(prompted())
        repeat(8) { if (!prompted()) main.presenter.onNotificationPermissionResult(false) }
        assertTrue(prompted())
    }

    /** The reminders' chains start on the main looper, which the test thread runs. */
    private fun <T : Any> await(single: Single<T>): T {
        val result = single.test()
        val deadline = System.currentTimeMillis() + 10_000
        while (result.valueCount() + result.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result.assertNoErrors().values().single()
    }

    private fun feed(activity: MainActivity): List<ListItem> {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        val feed = host.childFragmentManager.fragments.filterIsInstance<AffirmationsFragment>().firstOrNull()
        return feed?.presenter?.adapter?.items.orEmpty()
    }

    @Test
    fun subscribedStartKeepsRemindersOnAndTheFeedFreeOfAds() {
        // The ads wrapper is a static that outlives each test's App: start it afresh, as App.onCreate
        // does in a new process, so that it follows this test's activities to a settled status.
        Ads.impl.value.status.value.update(IdleStatus)
        Ads.impl.value.initialize(RuntimeEnvironment.getApplication())
        val local = ComponentProvider.instance.dataRepository.local
        // Calm and happiness pages, an own affirmation and buttons shown: a free user's feed gets an
        // ad after every fifth page.
        local.screenAffirmationCache.create(1L, setOf(CategoryType.CALM, CategoryType.HAPPINESS)).blockingGet()
        local.screenAffirmationCache.insert(listOf(ScreenAffirmation(0, 20, Long.MIN_VALUE, "Mine"))).blockingGet()
        val reminders = (ComponentProvider.instance.manager.value as ManagerFactory).createReminderManager()
        val calm = setOf(local.repository.getCategory(CategoryType.CALM)!!)
        repeat(3) {
            val reminder = ReminderForDay(calm, 10, 9, 21, WorkDays.workDays, ReminderSound.SYSTEM_DEFAULT, true, false, -1, -1, 0L, it.toLong())
            @Suppress("UNCHECKED_CAST") await(reminders.insert(reminder) as Single<Any>)
        }
        @Suppress("UNCHECKED_CAST")
        fun enabled() = (await(reminders.all() as Single<Any>) as List<ReminderForDay>).count { it.isEnable }

        PlayBillingClient.setSubscribedForTest(true)
        val paid = start(firstRun = false) { feed(it).size > 5 && feed(it).none { item -> item is AdItem } }
        assertTrue(feed(paid).size > 5)
        assertTrue(feed(paid).none { it is AdItem })
        assertEquals(3, enabled())

        PlayBillingClient.setSubscribedForTest(false)
        val free = start(firstRun = false) { feed(it).any { item -> item is AdItem } }
        assertEquals(AdItem, feed(free)[5])
        assertEquals(2, enabled())
    }
}
