/*
 * Checks that Timer runs a practice page for its duration, delivers its ticks on the main looper,
 * and can pause and resume. A TestScheduler stands in for the computation scheduler, so time moves
 * only when the test advances clock. Idling the main looper then delivers the ticks that were
 * posted there. Disposing the subscription pauses the timer, and calling start with the count so
 * far and the time left resumes it.
 */
package i.am.com.affirmation.domain.util

import android.os.Looper
import i.am.com.affirmation.domain.data.entity.enums.PracticeTime
import i.am.com.affirmation.domain.mvp.screen.practice.PracticeSession
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TimerTest {
    /**
     * A virtual clock: it moves only through advanceTimeBy.
     */
    private val clock = TestScheduler()

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun pageRunsItsDurationOnTheMainLooperAndResumesWhereItPaused() {
        // Every use of the computation scheduler now goes to clock, so the timer's timing is
        // driven by the test.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val session = PracticeSession(PracticeTime.MIN_1)
        val ticks = mutableListOf<Long>()
        var completed = 0
        val timer = Timer(AndroidSchedulers.mainThread()).apply {
            // Each tick asserts that it runs on the main looper before it is recorded.
            onNext = { tick: Long -> assertEquals(Looper.getMainLooper(), Looper.myLooper()); ticks += tick }
            onComplete = { completed++ }
        }
        timer.startTime = session.duration.toLong()
        timer.start(0L, session.duration.toLong())

        // Paused half way: the ticks stop, and the count says where.
        clock.advanceTimeBy(session.duration / 2L, TimeUnit.MILLISECONDS)
        // Runs the ticks posted to the main looper during the advance.
        shadowOf(Looper.getMainLooper()).idle()
        // Disposing pauses the timer, and count keeps the position reached so far.
        timer.subscription.dispose()
        val pausedAt = timer.count
        assertTrue(pausedAt > 0)
        // Advancing a full duration after the pause must leave count unchanged, which shows that
        // no ticks arrive while paused.
        clock.advanceTimeBy(session.duration.toLong(), TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(pausedAt, timer.count)
        assertFalse(timer.started)

        // Resumes from count for the rest of startTime. Example: if it paused at 30000 of 60000,
        // it restarts at 30000 for 30000.
        timer.start(timer.count, timer.startTime - timer.count)
        clock.advanceTimeBy(session.duration.toLong(), TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        // Ticks start at 0, so the last one is duration - 1.
        assertEquals(session.duration - 1L, ticks.last())
        assertEquals(1, completed)
        assertTrue(timer.started)
        // A MIN_1 session gives six affirmations.
        assertEquals(6, session.affirmationCount)
    }
}
