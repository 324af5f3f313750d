/*
 * Tests the reminders list and the edit screen through their real presenters, the reminder manager
 * and the database. Each screen is added to its own fresh activity by show. save writes a CALM
 * reminder straight through the manager, and stored reads everything back, both blocking through
 * await. The first test mixes screen adds with direct saves to check the subscriber limit. The
 * second opens the edit screen on a saved id and checks that one increase press is stored.
 */
package i.am.com.affirmation.ui.fragment.menu.reminders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.reminder.ReminderForDay
import app.widget2.ManagerFactory
import i.am.com.affirmation.R
import i.am.com.affirmation.core.App
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import i.am.com.affirmation.ui.fragment.menu.reminders.edit.EditReminderFragment
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import i.am.com.affirmation.testing.await
import i.am.com.affirmation.testing.waitUntil
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The reminders list and the edit screen through their real presenters, manager and database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RemindersScreensTest {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    /**
     * A getter: every use builds a new reminder manager from the factory.
     */
    private val reminders get() = (ComponentProvider.instance.manager.value as ManagerFactory).createReminderManager()
    private val preferences get() = ComponentProvider.instance.dataRepository.local.preferences

    private fun <F : Fragment> show(fragment: F): Pair<FragmentActivity, F> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Suppress("UNCHECKED_CAST")
    private fun stored() = await(reminders.all() as Single<Any>) as List<ReminderForDay>

    private fun save(): Long {
        val calm = ComponentProvider.instance.dataRepository.local.repository.getCategory(CategoryType.CALM)!!
        // Returns the new reminder's id, cast from the awaited result.
        return await(reminders.insert(ReminderForDay(4016, setOf(calm))) as Single<Any>) as Long
    }

    @Test
    fun subscriberAddsAReminderAndAFreeUserGetsThePaywallAndSeesTwo() {
        preferences.putBoolean("is_active_subs", true)
        val (_, list) = show(RemindersFragment())
        list.binding.addButton.performClick()
        // The add press by a subscriber shows up as one row, and one stored reminder.
        waitUntil { list.binding.recycler.adapter?.itemCount == 1 }
        assertEquals(1, stored().size)

        // Two direct saves bring the stored total to three before the subscription flag is turned
        // off.
        save()
        save()
        preferences.putBoolean("is_active_subs", false)
        val (activity, free) = show(RemindersFragment())
        // Three reminders are stored but a non-subscriber's list holds two, which is the wait's
        // target.
        waitUntil { free.binding.recycler.adapter?.itemCount == 2 }
        free.binding.addButton.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The free user's press opened the paywall and stored nothing, so the total is still
        // three.
        assertEquals(3, stored().size)
    }

    @Test
    fun editingTheCountStoresIt() {
        val id = save()
        // The itemId argument points the screen at the reminder just saved.
        val (_, edit) = show(EditReminderFragment().apply { arguments = Bundle().apply { putLong("itemId", id) } })
        // The press waits until the presenter has loaded the reminder.
        waitUntil { edit.presenter.reminder != null }

        edit.binding.reminderSettings.getChildAt(0).findViewById<View>(R.id.increase)!!.performClick()

        // single also asserts that only the one saved reminder exists.
        waitUntil { stored().single().count == 11 }
    }
}
