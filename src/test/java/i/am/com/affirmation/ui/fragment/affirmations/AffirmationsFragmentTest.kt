package i.am.com.affirmation.ui.fragment.affirmations

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import i.am.com.affirmation.testing.stackNavController
import i.am.com.affirmation.core.App
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import items.AffirmationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The feed as the user
 * meets it: picking a category fills the pages with that category's shipped texts; the heart likes
 * the page's affirmation into favorites and a second press takes it out; share hands a PNG of the
 * card to the system chooser.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AffirmationsFragmentTest {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: AffirmationsFragment
    private val local get() = ComponentProvider.instance.getDataRepository().getLocal()

    /** Database work runs on io threads; results come back through the main looper. */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    private fun pages() = fragment.presenter.adapter!!.items.filterIsInstance<AffirmationItem>()

    @Before
    fun openFeed() {
        val preferences = local.getPreferences()
        listOf("is_show_hint_swipe", "is_show_hint_like", "is_show_hint_themes").forEach { preferences.putBoolean(it, false) }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val nav = stackNavController(activity, FEED)
        Navigation.setViewNavController(activity.findViewById<android.view.View>(android.R.id.content)!!, nav)
        fragment = AffirmationsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun pickCategory(): CategoryType {
        val preferences = local.getPreferences()
        val type = if (preferences.infoScreenAffirmation.type == CategoryType.CALM) CategoryType.HAPPINESS else CategoryType.CALM
        fragment.presenter.onCategorySelected(type)
        val shipped = local.getScreenAffirmationCache().loadAffirmations(type, preferences.gender).toSet()
        awaitUntil { pages().map { it.affirmation.message }.toSet() == shipped }
        return type
    }

    @Test
    fun pickedCategoryFillsTheFeedWithItsShippedTexts() {
        val type = pickCategory()
        val shipped = local.getScreenAffirmationCache().loadAffirmations(type, local.getPreferences().gender)

        assertTrue(shipped.isNotEmpty())
        assertEquals(shipped.toSet(), pages().map { it.affirmation.message }.toSet())
        assertEquals(type, local.getPreferences().infoScreenAffirmation.type)
    }

    @Test
    fun heartLikesThePageAndASecondPressUnlikesIt() {
        pickCategory()
        val message = pages()[0].affirmation.message
        fun liked() = pages().first { it.affirmation.message == message }.affirmation.favoritesId

        fragment.binding.flipButton.performClick()
        awaitUntil { liked() != null }
        assertNotNull(liked())

        fragment.binding.flipButton.performClick()
        awaitUntil { liked() == null }
        assertNull(liked())
    }

    @Test
    fun shareHandsAnImageOfTheCardToTheChooser() {
        // FileProvider keeps each authority's roots in a static map, but Robolectric gives every test
        // a new data dir: roots an earlier test cached would point at that test's cache dir.
        val roots = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        synchronized(roots.get(null)!!) { (roots.get(null) as HashMap<*, *>).clear() }
        pickCategory()
        fragment.binding.secondaryButton.performClick()
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
    }

    private companion object {
        /** R.id.affirmationScreen, the feed's destination in the main graph. */
        const val FEED = 2131361795
    }
}
