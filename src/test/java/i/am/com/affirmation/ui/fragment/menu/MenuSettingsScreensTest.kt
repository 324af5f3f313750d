/*
 * Checks the menu's settings screens, each through its real presenter, the preferences and the
 * database. The show helper adds a fragment to a freshly built activity, so opening a screen again
 * yields a new view that has to reload from storage. buttons, rows and pick read and act on the
 * screens the way a user would: through the visible buttons, the laid-out list rows and each row's
 * pop-up menu. The language test starts the whole app and waits for it to be recreated after each
 * choice. The last test puts a NavHostFragment on the menu and clicks each entry in turn.
 */
package i.am.com.affirmation.ui.fragment.menu

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.model.FavoriteItem
import com.google.android.material.button.MaterialButton
import i.am.com.affirmation.R
import i.am.com.affirmation.core.App
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.category.Category
import i.am.com.affirmation.databinding.DialogAddNewOwnBinding
import i.am.com.affirmation.databinding.ItemAffirmationDetailBinding
import i.am.com.affirmation.domain.data.entity.enums.AppLocale
import i.am.com.affirmation.domain.data.entity.enums.Gender
import i.am.com.affirmation.ui.dialog.ModeSwitchDialog
import i.am.com.affirmation.ui.fragment.menu.add_your_own.AddYourOwnFragment
import i.am.com.affirmation.ui.fragment.menu.locale.LocaleFragment
import i.am.com.affirmation.ui.fragment.menu.content_settings.ContentSettingsFragment
import i.am.com.affirmation.ui.fragment.menu.favorites.FavoritesFragment
import i.am.com.affirmation.ui.fragment.menu.gender.GenderFragment
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import i.am.com.affirmation.testing.await
import i.am.com.affirmation.testing.runUntil
import i.am.com.affirmation.testing.startMain
import i.am.com.affirmation.testing.waitUntil
import i.am.com.affirmation.ui.activity.main.MainActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    /**
     * A getter, so each read goes through ComponentProvider.instance again.
     */
    private val local get() = ComponentProvider.instance.dataRepository.local

    /**
     * The activity is created fresh on every call, and commitNow makes the fragment's view exist
     * when this returns.
     */
    private fun <F : Fragment> show(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * A depth-first walk that collects MaterialButtons in child order; any other kind of leaf view
     * adds nothing.
     */
    private fun buttons(view: View): List<MaterialButton> = when (view) {
        is MaterialButton -> listOf(view)
        is ViewGroup -> view.children.flatMap { buttons(it).asSequence() }.toList()
        else -> emptyList()
    }

    @Test
    fun choosingAGenderStoresIt() {
        val fragment = show(GenderFragment())
        // Takes the gender that is not stored: stored MALE gives the female chip and anything else
        // the male chip, so the check changes the value.
        val other = if (local.preferences.gender == Gender.MALE) R.id.female else R.id.male
        val expected = if (other == R.id.male) Gender.MALE else Gender.FEMALE

        // The assertion straight after relies on the chip listener storing the gender
        // synchronously.
        fragment.binding!!.chipGroup.check(other)

        assertEquals(expected, local.preferences.gender)
    }

    @Test
    fun checkingACategoryStoresItAsPreferredAndShowsItCheckedLater() {
        val fragment = show(ContentSettingsFragment())
        // An unchecked category button, so the click checks it rather than unchecking it.
        val button = buttons(fragment.binding!!.selector).first { it.tag is Category && !it.isChecked }

        button.performClick()

        val type = (button.tag as Category).type
        assertTrue(type in local.preferences.categories)
        // Opened again, the screen shows the stored category checked.
        val reopened = show(ContentSettingsFragment())
        // single also asserts that exactly one button carries the type.
        assertTrue(buttons(reopened.binding!!.selector).single { (it.tag as? Category)?.type == type }.isChecked)
    }

    /** The rows the list has laid out, as the user sees them (none while the list is hidden). */
    private fun rows(list: RecyclerView) =
        (0 until if (list.isShown) list.childCount else 0).map { ItemAffirmationDetailBinding.bind(list.getChildAt(it)) }

    /** Opens the row's menu and picks the entry [id] (a detailMenu… button). */
    private fun pick(row: ItemAffirmationDetailBinding, id: Int) {
        row.menuButton.performClick()
        // The latest dialog is the row menu that the press just opened.
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
    }

    @Test
    fun favoritesShowTheLikedTextsWhoseMenuSharesAndPutsAway() {
        val favorites = local.domainRecordCache
        // Inserted before the screen opens, so the first load already contains it.
        await(favorites.insertItem(FavoriteItem(6, 0L, "I am calm")) as Single<Any>)

        val fragment = show(FavoritesFragment())
        val list = fragment.binding!!.recyclerView
        runUntil { rows(list).size == 1 }
        val row = rows(list).single()
        assertEquals("I am calm", row.text.text.toString())
        assertTrue(row.date.text.isNotBlank())

        pick(row, R.id.detailMenuShare)
        // The share goes out in a chooser whose EXTRA_INTENT carries the text; startsWith allows
        // more text after the affirmation.
        val shared = shadowOf(fragment.requireActivity()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("I am calm"))

        pick(row, R.id.detailMenuPutAway)
        // Both conditions together mean the row is gone and the empty-state hint is on screen.
        runUntil { rows(list).isEmpty() && fragment.binding!!.hintTextView.isShown }
        // The database removal is polled separately, since it may land after the list has updated.
        waitUntil { (await(favorites.loadAll() as Single<Any>) as List<*>).isEmpty() }
    }

    @Test
    fun anOwnAffirmationIsSavedShownEditedAndPutAwayWhileAnEmptyOneIsRefused() {
        val fragment = show(AddYourOwnFragment())
        // The first (empty) list load lands before the save, so it cannot overwrite the saved list.
        waitUntil { fragment.binding!!.hintTextView.visibility == View.VISIBLE }
        fragment.binding!!.button.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ModeSwitchDialog
        val binding = dialog.getBinding() as DialogAddNewOwnBinding

        // A save with empty text must leave the dialog open; that is the refusal.
        binding.save.performClick()
        assertTrue(dialog.isShowing)

        binding.editText.setText("I am strong")
        binding.save.performClick()
        val list = fragment.binding!!.recyclerView
        // Compared as a list, so an extra or a repeated row fails the wait.
        runUntil { rows(list).map { it.text.text.toString() } == listOf("I am strong") }

        pick(rows(list).single(), R.id.detailMenuEdit)
        val edit = (ShadowDialog.getLatestDialog() as ModeSwitchDialog).getBinding() as DialogAddNewOwnBinding
        // The edit dialog opens with the current text already filled in.
        assertEquals("I am strong", edit.editText.text.toString())
        edit.editText.setText("I am stronger")
        edit.save.performClick()
        runUntil { rows(list).map { it.text.text.toString() } == listOf("I am stronger") }

        pick(rows(list).single(), R.id.detailMenuPutAway)
        runUntil { rows(list).isEmpty() }
    }

    /**
     * From the app's start, Menu → Language: Arabic is stored and the recreated screens lay out
     * right to left; English again lays them out left to right.
     */
    @Test
    fun arabicTurnsTheScreensRightToLeftAndEnglishBack() {
        // Ready once the splash layout is gone.
        val app = startMain(firstRun = false) { it.binding.splashscreenLayout.visibility == View.GONE }
        // The JVM default locale is kept so it can be put back at the end, after the language
        // choices have changed it.
        val jvmLocale = java.util.Locale.getDefault()
        fun choose(locale: AppLocale): MainActivity {
            val main = app.get()
            val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!.childFragmentManager
            // Reaches the language screen through the menu's button7 unless it is already the
            // primary fragment; executePendingTransactions makes each step take effect before the
            // next lookup.
            if (host.primaryNavigationFragment !is LocaleFragment) {
                main.navController.navigate(R.id.action_affirmationScreen_to_menuFragment)
                host.executePendingTransactions()
                (host.primaryNavigationFragment as MenuFragment).binding!!.button7.performClick()
                host.executePendingTransactions()
            }
            val screen = host.primaryNavigationFragment as LocaleFragment
            // The entry is found by identity with its AppLocale tag.
            screen.binding!!.container.children.first { it.tag === locale }.performClick()
            // Choosing a language recreates the activity; a different instance from app.get()
            // shows that the recreation has happened.
            waitUntil { app.get() !== main }
            return app.get()
        }

        val arabic = choose(AppLocale.ARABIC)
        assertEquals(AppLocale.ARABIC, local.preferences.locale)
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.binding.root.layoutDirection)
        val english = choose(AppLocale.ENGLISH)
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.binding.root.layoutDirection)
        java.util.Locale.setDefault(jvmLocale)
    }

    @Test
    fun eachMenuEntryOpensItsScreen() {
        // The graph is inflated and started at the menu, so every entry is one click away.
        val host = show(NavHostFragment())
        val graph = host.navController.navInflater.inflate(R.navigation.main_graph)
        graph.setStartDestination(R.id.menuFragment)
        host.navController.graph = graph
        // Entries and screens are paired by position: button2 to favorites, button5 to add your
        // own, button8 to gender, button7 to locale, button3 to content settings.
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
            // Returning to the menu readies it for the next pair.
            host.navController.popBackStack()
        }
    }
}
