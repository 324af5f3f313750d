/*
 * Builds ThemesActivity with RxJava's io scheduler replaced by trampoline, so the catalogue loads
 * on the test thread. It then lays the list out tall enough to bind every card. Clicking the first
 * locked card must start SubscriptionActivity for a result. Clicking the first free, unchecked
 * card must store a new theme_id and finish the activity. The After hook removes the scheduler
 * override.
 */
package i.am.com.affirmation.ui.activity.themes

import android.os.Looper
import android.view.View
import i.am.com.affirmation.core.App
import i.am.com.affirmation.databinding.ItemThemeBinding
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A free theme picked from the shipped catalogue becomes
 * the stored app theme; a locked one (not subscribed: the billing stand-in's answer) opens the
 * paywall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ThemesActivityTest {
    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun pickingAFreeThemeStoresItsIdAndALockedOneOpensThePaywall() {
        // Installed before the activity is built, so the loads it starts run inline.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.binding.recyclerView
        // An exact spec 100000 px tall lets RecyclerView bind every card at once, so
        // findViewHolderForAdapterPosition finds each position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100000)
        val cards = (0 until list.adapter!!.itemCount).map { ItemThemeBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView) }

        cards.first { it.lockIcon.visibility == View.VISIBLE }.card.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)

        cards.first { it.lockIcon.visibility != View.VISIBLE && !it.card.isChecked }.card.performClick()
        val stored = ComponentProvider.instance.dataRepository.local.preferences.preferences.getInt("theme_id", 0)
        // The assertion accepts id 1 or id 2 for the picked card.
        assertTrue(stored == 1 || stored == 2)
        assertTrue(activity.isFinishing)
    }
}
