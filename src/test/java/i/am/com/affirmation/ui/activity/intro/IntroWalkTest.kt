/*
 * Walks IntroActivity's ViewPager2 from the welcome page to the paywall by clicking the real
 * buttons on each page. After each step it checks what was saved in preferences, and at the end it
 * checks that the feed cache holds a text from the chosen category for the chosen gender. Every
 * helper polls through idleUntil, which moves the paused main clock in 100 ms steps and fails
 * after ten seconds, because page views, chips and saves all appear asynchronously. Pages are
 * looked up by adapter position, so a page must be bound before its views are touched.
 */
package i.am.com.affirmation.ui.activity.intro

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import app.affirmation.ScreenAffirmation
import i.am.com.affirmation.R
import i2.CategoryTypeMapper
import i.am.com.affirmation.custom_view.chip.CategoryChip
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.category.Category
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.domain.data.entity.enums.Gender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The first-run intro, page by page as its user walks it: the choices are stored as it goes, and
 * the walk ends on the paywall page (the billing stand-in answers "not subscribed").
 */
@RunWith(RobolectricTestRunner::class)
class IntroWalkTest {
    @org.junit.Before
    fun setUp() {
        i.am.com.affirmation.testing.RoomServiceHost.bind()
        // The start button pulses forever; frames then come only as the test moves the clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    }


    // Saves and product loads answer on background schedulers and then on the main thread; the
    // pages' animations run on the main clock.
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        // It asserts rather than returning quietly, so a stalled step fails at its own wait
        // instead of at a later null dereference.
        assertTrue("waited in vain", done())
    }

    private fun page(activity: IntroActivity, position: Int): View {
        // ViewPager2 holds its pages in a RecyclerView as its first child, and the cast relies on
        // that.
        val list = activity.binding.pager.getChildAt(0) as RecyclerView
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    // The category chips are CategoryChips (MaterialButtons); each turns checkable once its entrance
    // animation has brought it in. The first one of a category with shipped texts is picked.
    private fun firstChip(view: View): CategoryChip? = when (view) {
        is CategoryChip -> view.takeIf {
            // Only visible, checkable chips count, and the MY and FAVORITES types are skipped.
            it.visibility == View.VISIBLE && it.isCheckable && (it.tag as Category).type !in setOf(CategoryType.MY, CategoryType.FAVORITES)
        }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstChip(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Waits on currentItem, the pager's own position, so a move made by an animation or a delayed
     * post is still caught.
     */
    private fun goesTo(activity: IntroActivity, position: Int) = idleUntil { activity.binding.pager.currentItem == position }

    @Test
    fun firstRunWalksToThePaywallAndStoresTheChoices() {
        // Granted before the activity starts, so the notification page finds the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val preferences = ComponentProvider.instance!!.dataRepository.local.preferences
        // Nothing can be found by position until the pager has its adapter.
        idleUntil { activity.binding.pager.adapter != null }

        // Welcome moves on by itself once its text is shown; start waits for its button.
        goesTo(activity, 1)
        page(activity, 1).findViewById<View>(R.id.startButton)!!.performClick()
        goesTo(activity, 2)

        val gender = page(activity, 2)
        gender.findViewById<ChipGroup>(R.id.genderChipGroup)!!.check(R.id.woman)
        gender.findViewById<View>(R.id.nextButton)!!.performClick()
        goesTo(activity, 3)
        // Checking R.id.woman must be stored as Gender.FEMALE.
        assertEquals(Gender.FEMALE, preferences.gender)

        val content = page(activity, 3)
        val chips = content.findViewById<View>(R.id.categoryList)!!
        // Chips turn checkable only after their entrance animation, so this waits on the moving
        // clock before clicking.
        idleUntil { firstChip(chips) != null }
        firstChip(chips)!!.performClick()
        content.findViewById<View>(R.id.nextButton)!!.performClick()
        goesTo(activity, 4)
        // One click on one chip stores exactly one category.
        assertEquals(1, preferences.categories.size)

        val themes = page(activity, 4).findViewById<RecyclerView>(R.id.recyclerView)!!
        // A theme is picked as soon as its card is there, while the page's entrance still reveals the list;
        // leaving the page then cancels the reveal.
        idleUntil { themes.findViewHolderForAdapterPosition(0) != null }
        themes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CompoundButton>(R.id.checkBox)!!.performClick()
        page(activity, 4).findViewById<View>(R.id.nextButton)!!.performClick()
        goesTo(activity, 5)

        // The notification page's defaults (10 reminders from 9 to 21) are saved as the first
        // reminder; the permission is already granted, so the page moves on.
        page(activity, 5).findViewById<View>(R.id.nextButton)!!.performClick()
        // The walk ends at position 7, the paywall; the intro flag is cleared there and the
        // activity stays open.
        goesTo(activity, 7)
        assertFalse(preferences.getPreferences().getBoolean("is_show_intro", true))
        assertFalse(activity.isFinishing)

        // The feed reads the choices back: its pages hold the chosen categories' texts for the chosen gender.
        val cache = ComponentProvider.instance!!.dataRepository.local.screenAffirmationCache
        // The texts of every chosen category for FEMALE form the set that the feed's first page
        // must come from.
        val chosen = CategoryTypeMapper.map(preferences.categories).flatMap { cache.loadAffirmations(it, Gender.FEMALE) }.toSet()
        // An error maps to an empty string, so a cache that is not yet filled keeps the wait
        // polling instead of throwing.
        fun firstPage() = cache.dataBy(0, 1L).map { (it as ScreenAffirmation).message }.onErrorReturnItem("").blockingGet()
        idleUntil { firstPage() in chosen }
    }
}
