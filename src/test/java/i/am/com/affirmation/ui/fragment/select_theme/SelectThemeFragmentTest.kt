/*
 * Puts the picker in a bare activity and gives it a two-destination back stack built by
 * stackNavController, so a theme handed back can be read from the previous entry's saved state.
 * The test waits for the themes to load and lays the list out tall enough that every card has a
 * view holder. It then clicks a locked card and a free card in turn.
 */
package i.am.com.affirmation.ui.fragment.select_theme

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import i.am.com.affirmation.testing.stackNavController
import i.am.com.affirmation.core.App
import i.am.com.affirmation.databinding.ItemThemeBinding
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The widget theme picker as the widget screen opens it (theme 1 passed as "selected_id"): the
 * shipped themes are shown with theme 1 checked; a locked one (the billing stand-in answers "not
 * subscribed") opens the paywall and hands nothing back; a free one is handed back to the widget
 * screen's back-stack entry under "selected_theme" and the picker is left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SelectThemeFragmentTest {
    @Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    @Test
    fun aLockedThemeOpensThePaywallAndAFreeOneIsHandedBackToTheWidget() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // WIDGET sits below PICKER, so once PICKER is navigated to, the previous back-stack entry
        // stands for the widget screen the picker writes into.
        val nav = stackNavController(activity, WIDGET, PICKER)
        nav.navigate(PICKER)

        val fragment = SelectThemeFragment()
        fragment.arguments = bundleOf("selected_id" to 1, "call_from" to "call_from_widget")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The fragment was added without navigation, so its view is given this controller for
        // findNavController to resolve.
        Navigation.setViewNavController(fragment.requireView(), nav)
        val list = fragment.binding.recyclerView
        val deadline = System.currentTimeMillis() + 10_000
        // Sleeping and idling in turn lets the themes load and be posted back, until the adapter
        // has items or 10 seconds pass.
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // An exact 100000-pixel height lays out every card at once, so
        // findViewHolderForAdapterPosition returns a holder for each position instead of null for
        // cards off screen.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100000)
        val cards = (0 until list.adapter!!.itemCount).map { ItemThemeBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView) }
        // Sorted by id: themes 0, 1, ...; the passed theme is the checked one.
        assertEquals(listOf(false, true), cards.take(2).map { it.card.isChecked })

        // Clicks the first card that shows a lock; with no subscription, this must start
        // SubscriptionActivity for a result and write nothing back.
        cards.first { it.lockIcon.visibility == View.VISIBLE }.card.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SubscriptionActivity::class.java.name, started.component!!.className)
        assertNull(nav.previousBackStackEntry!!.savedStateHandle.get<Int>("selected_theme"))

        // Given the order asserted above, where theme 1 is checked, the first unlocked unchecked
        // card is expected to be theme 0, as the next assertion requires.
        cards.first { it.lockIcon.visibility != View.VISIBLE && !it.card.isChecked }.card.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, nav.previousBackStackEntry!!.savedStateHandle.get<Int>("selected_theme"))
        // Leaving the picker shows up as the bare host activity finishing.
        assertTrue(activity.isFinishing)
    }

    private companion object {
        const val WIDGET = 1
        const val PICKER = 2
    }
}
