/*
 * Launches MainActivity for tests as a first or a later run. It writes the intro flag into the
 * default preferences file, routes RxJava's computation scheduler to a TestScheduler and injects
 * the components again so the splash timer uses that clock. It then loops, idling the main looper
 * and jumping the virtual clock, until the caller's predicate holds or ten real seconds pass. The
 * controller is returned either way, so the caller must check where the launch landed. The finally
 * block always resets the RxJava plugins, so later tests get the real schedulers back.
 */
package i.am.com.affirmation.testing

import android.content.Context
import android.os.Looper
import i.am.com.affirmation.core.App
import i.am.com.affirmation.core.ComponentProviderImpl
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.ui.activity.main.MainActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/**
 * Opens the app from its launcher MainActivity, as a first or a later run, and runs the main looper
 * past the splash (its 30 s timer on a virtual clock) until [arrived], for at most ten seconds.
 */
fun startMain(firstRun: Boolean, arrived: (MainActivity) -> Boolean): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    // commit writes synchronously, so the flag is stored before MainActivity is built and reads
    // it.
    app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)
        .edit().putBoolean("is_show_intro", firstRun).commit()
    val timer = TestScheduler()
    RxJavaPlugins.setComputationSchedulerHandler { timer }
    try {
        // App.onCreate already built the components (and their schedulers) before the clock was
        // swapped; injecting them again, as App does, puts the splash timer on the virtual clock.
        ComponentProvider.INSTANCE.inject(ComponentProviderImpl(app as App))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Robolectric adds the window without the app-visible flag, so its drawables stay hidden
        // and their animations (the feed's Lottie hints) never run: shown as the system shows it.
        val root = controller.get().window.decorView.parent
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
        // The data load runs on a background thread: wait for it, up to ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // Each pass jumps the virtual clock 30 s, so the splash timer fires on the first pass;
            // idleFor then moves the looper clock 2 s so that delayed main-thread posts run.
            timer.advanceTimeBy(30, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
            Thread.sleep(20)
        } while (!arrived(controller.get()) && System.currentTimeMillis() < deadline)
        return controller
    } finally {
        RxJavaPlugins.reset()
    }
}
