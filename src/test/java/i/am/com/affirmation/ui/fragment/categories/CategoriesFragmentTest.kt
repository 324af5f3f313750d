/*
 * Drives the category picker in a bare activity whose nav controller holds FEED and then PICKER,
 * so a handed-back category can be read from the previous back-stack entry's saved state.
 * openPicker adds the fragment, sets the controller on its view and polls the main looper for up
 * to 10 seconds until the adapter has items. tap lays the list out at a fixed size so the row for
 * a type has a view holder, clicks that row's content and runs the looper. One test takes a free,
 * unchecked category; the other taps a locked one and expects the subscription screen with nothing
 * handed back.
 */
package i.am.com.affirmation.ui.fragment.categories

import android.os.Looper
import android.view.View.MeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import i.am.com.affirmation.testing.stackNavController
import i.am.com.affirmation.core.App
import i.am.com.affirmation.databinding.ItemCategoryBinding
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import i.am.com.affirmation.ui.fragment.categories.adapter.CategoriesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewholder.BindingViewHolder

/**
 * The category picker as the feed opens it: the categories of the shipped info.json are listed; a
 * free one is handed back to the feed's back-stack entry under "key_selected_category" and the
 * picker is left; a locked one (the billing stand-in answers "not subscribed") opens the
 * subscription screen and hands nothing back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CategoriesFragmentTest {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    private lateinit var activity: AppCompatActivity
    private lateinit var nav: NavHostController
    private lateinit var fragment: CategoriesFragment

    private fun openPicker() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        nav = stackNavController(activity, FEED, PICKER)
        // With PICKER current, FEED is the previous back-stack entry, which is where a chosen
        // category lands.
        nav.navigate(PICKER)

        fragment = CategoriesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // This can only happen after commitNow, because the fragment's view exists only from then
        // on.
        Navigation.setViewNavController(fragment.requireView(), nav)
        val adapter = fragment.binding!!.recyclerView.adapter as CategoriesAdapter
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends after 10 seconds even if the list is still empty; the tests then fail on
        // their own lookups.
        while (adapter.items.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun tap(type: CategoryType) {
        val list = fragment.binding!!.recyclerView
        // This gives -1 if the type is not listed; the holder lookup then returns null and the
        // cast throws.
        val position = (list.adapter as CategoriesAdapter).items.indexOfFirst { it.type == type }
        // An exact 1080 by 20000 layout gives every row room, so a row far down still has a
        // holder; without a layout pass the RecyclerView has no children at all.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val holder = list.findViewHolderForAdapterPosition(position) as BindingViewHolder
        (holder.binding as ItemCategoryBinding).content.performClick()
        // Idling runs whatever the click posted before the test asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFreeCategoryIsHandedBackToTheFeed() {
        openPicker()
        val types = (fragment.binding!!.recyclerView.adapter as CategoriesAdapter).items.map { it.type }
        // Both a free and a locked category must be in the shipped list.
        assertTrue(types.containsAll(listOf(CategoryType.COMMON_TOPICS, CategoryType.BODY_POSITIVITY)))

        // The feed's current category is already checked and a tap on it does nothing; another free one is taken.
        val free = (fragment.binding!!.recyclerView.adapter as CategoriesAdapter).items.first { it.isFree && !it.isEmpty && !it.isSelect }.type
        tap(free)

        assertEquals(free, nav.previousBackStackEntry!!.savedStateHandle.get<CategoryType>("key_selected_category"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLockedCategoryOpensTheSubscriptionScreen() {
        openPicker()

        tap(CategoryType.BODY_POSITIVITY)

        // The paywall is started for a result, and the test reads the intent it was started with.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SubscriptionActivity::class.java.name, started.component!!.className)
        // Nothing is handed back: the key stays unset on the feed's entry.
        assertNull(nav.previousBackStackEntry!!.savedStateHandle.get<CategoryType>("key_selected_category"))
    }

    private companion object {
        const val FEED = 1
        const val PICKER = 2
    }
}
