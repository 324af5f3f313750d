package i.am.com.affirmation.ui.activity.main

import android.content.Context
import android.os.Looper
import i.am.com.affirmation.R
import i.am.com.affirmation.ui.activity.intro.IntroActivity
import i.am.com.affirmation.core.App
import i.am.com.affirmation.core.ComponentProviderImpl
import i.am.com.affirmation.domain.component.ComponentProvider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import i.am.com.affirmation.testing.RoomServiceHost
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Start-up routing through the real App, MainActivity, MainPresenter and the billing stand-in
 * (not subscribed): the intro on a first run, the affirmation feed on a later one.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityRoutingTest {
    private val timer = TestScheduler()

    @Before
    fun setUp() = RoomServiceHost.bind()

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun start(firstRun: Boolean, arrived: (MainActivity) -> Boolean): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("is_show_intro", firstRun).commit()
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        // App.onCreate already built the components (and their schedulers) before the clock was
        // swapped; injecting them again, as App does, puts the splash timer on the virtual clock.
        ComponentProvider.INSTANCE.inject(ComponentProviderImpl(app as App))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The data load runs on a background thread: wait for it, up to ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            timer.advanceTimeBy(30, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
            Thread.sleep(20)
        } while (!arrived(activity) && System.currentTimeMillis() < deadline)
        return activity
    }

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
}
