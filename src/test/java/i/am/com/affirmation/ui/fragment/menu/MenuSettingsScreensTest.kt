package i.am.com.affirmation.ui.fragment.menu

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.model.FavoriteItem
import com.google.android.material.button.MaterialButton
import i.am.com.affirmation.R
import i.am.com.affirmation.core.App
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.category.Category
import i.am.com.affirmation.databinding.DialogAddNewOwnBinding
import i.am.com.affirmation.domain.data.entity.enums.AppLocale
import i.am.com.affirmation.domain.data.entity.enums.Gender
import i.am.com.affirmation.ui.dialog.ModeSwitchDialog
import i.am.com.affirmation.ui.fragment.menu.add_your_own.AddYourOwnFragment
import i.am.com.affirmation.ui.fragment.menu.add_your_own.adapter.AddYourOwnAdapter
import i.am.com.affirmation.ui.fragment.menu.locale.LocaleFragment
import i.am.com.affirmation.ui.fragment.menu.content_settings.ContentSettingsFragment
import i.am.com.affirmation.ui.fragment.menu.favorites.FavoritesFragment
import i.am.com.affirmation.ui.fragment.menu.favorites.adapter.FavoritesAdapter
import i.am.com.affirmation.ui.fragment.menu.gender.GenderFragment
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import i.am.com.affirmation.testing.await
import i.am.com.affirmation.testing.waitUntil
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The menu's settings screens: each job through the real presenter, the
 * preferences and the database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MenuSettingsScreensTest {
    @org.junit.Before
    fun bindRoomService() = i.am.com.affirmation.testing.RoomServiceHost.bind()

    private val local get() = ComponentProvider.instance.dataRepository.local

    private fun <F : Fragment> show(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun buttons(view: View): List<MaterialButton> = when (view) {
        is MaterialButton -> listOf(view)
        is ViewGroup -> view.children.flatMap { buttons(it).asSequence() }.toList()
        else -> emptyList()
    }

    @Test
    fun choosingAGenderStoresIt() {
        val fragment = show(GenderFragment())
        val other = if (local.preferences.gender == Gender.MALE) R.id.female else R.id.male
        val expected = if (other == R.id.male) Gender.MALE else Gender.FEMALE

        fragment.binding!!.chipGroup.check(other)

        assertEquals(expected, local.preferences.gender)
    }

    @Test
    fun checkingACategoryStoresItAsPreferredAndShowsItCheckedLater() {
        val fragment = show(ContentSettingsFragment())
        val button = buttons(fragment.binding!!.selector).first { it.tag is Category && !it.isChecked }

        button.performClick()

        val type = (button.tag as Category).type
        assertTrue(type in local.preferences.categories)
        // Opened again, the screen shows the stored category checked.
        val reopened = show(ContentSettingsFragment())
        assertTrue(buttons(reopened.binding!!.selector).single { (it.tag as? Category)?.type == type }.isChecked)
    }

    @Test
    fun favoritesListsTheLikedTextsAndPutAwayRemovesOne() {
        val favorites = local.domainRecordCache
        await(favorites.insertItem(FavoriteItem(6, 0L, "I am calm")) as Single<Any>)

        val fragment = show(FavoritesFragment())
        val adapter = fragment.binding!!.recyclerView.adapter as FavoritesAdapter
        waitUntil { adapter.items.isNotEmpty() }
        val liked = adapter.items.single() as FavoriteItem
        assertEquals("I am calm", liked.message)

        fragment.presenter.onPutAway(liked)
        waitUntil { (await(favorites.loadAll() as Single<Any>) as List<*>).isEmpty() }
        assertTrue(adapter.items.isEmpty())
    }

    @Test
    fun anOwnAffirmationIsSavedAndListedWhileAnEmptyOneIsRefused() {
        val fragment = show(AddYourOwnFragment())
        // The first (empty) list load lands before the save, so it cannot overwrite the saved list.
        waitUntil { fragment.binding!!.hintTextView.visibility == View.VISIBLE }
        fragment.binding!!.button.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ModeSwitchDialog
        val binding = dialog.getBinding() as DialogAddNewOwnBinding

        binding.save.performClick()
        assertTrue(dialog.isShowing)

        binding.editText.setText("I am strong")
        binding.save.performClick()
        val adapter = fragment.binding!!.recyclerView.adapter as AddYourOwnAdapter
        waitUntil { adapter.items.any { it.message == "I am strong" } }
    }

    @Test
    fun choosingALanguageStoresIt() {
        val fragment = show(LocaleFragment())
        val other = if (local.preferences.locale == AppLocale.DEUTSCH) AppLocale.ENGLISH else AppLocale.DEUTSCH

        val jvmLocale = java.util.Locale.getDefault()
        fragment.presenter.onLocaleSelect(other)

        assertEquals(other, local.preferences.locale)
        // The change is applied (the activity recreated, the JVM locale set) on the main looper after the io work ends.
        waitUntil { fragment.presenter.changeCount < 1 }
        java.util.Locale.setDefault(jvmLocale)
    }

    @Test
    fun eachMenuEntryOpensItsScreen() {
        val host = show(NavHostFragment())
        val graph = host.navController.navInflater.inflate(R.navigation.main_graph)
        graph.setStartDestination(R.id.menuFragment)
        host.navController.graph = graph
        val entries = listOf<(MenuFragment) -> View>(
            { it.binding!!.button2 }, { it.binding!!.button5 }, { it.binding!!.button8 },
            { it.binding!!.button7 }, { it.binding!!.button3 }
        )
        val screens = listOf(
            R.id.favoritesFragment, R.id.addYourOwnFragment, R.id.genderFragment,
            R.id.localeFragment, R.id.contentSettingsFragment
        )

        entries.zip(screens).forEach { (entry, screen) ->
            host.childFragmentManager.executePendingTransactions()
            val menu = host.childFragmentManager.primaryNavigationFragment as MenuFragment
            entry(menu).performClick()
            assertEquals(screen, host.navController.currentDestination!!.id)
            host.navController.popBackStack()
        }
    }
}
