package i.am.com.affirmation.ui.fragment.practice

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import i.am.com.affirmation.core.App
import i.am.com.affirmation.databinding.DialogPracticeTimeBinding
import i.am.com.affirmation.ui.dialog.ModeSwitchDialog
import i.am.com.affirmation.ui.dialog.StatusDialog
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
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
 * Waits in pending/ with the practice screen. The default length (1 minute) is chosen in the
 * duration dialog; the page timer runs every affirmation of the session to its end on the main
 * looper, and then the "practice passed" dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PracticeFragmentTest {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun chosenLengthRunsToItsEndAndShowsThePassedDialog() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PracticeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val picker = ShadowDialog.getLatestDialog() as ModeSwitchDialog
        picker.binding<DialogPracticeTimeBinding>().actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val session = fragment.presenter.session
        repeat(session.affirmationCount) {
            clock.advanceTimeBy(session.duration.toLong(), TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val passed = ShadowDialog.getLatestDialog()
        assertTrue(passed is StatusDialog && passed.isShowing)
    }
}
