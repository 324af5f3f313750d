/*
 * Checks the data layer as App.onCreate builds it, against the content and theme catalogue shipped
 * in the assets. Feed tests load a category group with CacheDelegate and read it back position by
 * position. Feed content is compared sorted, so only membership is checked, not order. The
 * category and theme tests change preferences such as the locale, gender, subscription flag and
 * theme_id, then read results back through the repository and the theme use cases.
 */
package i.am.com.affirmation.core.data

import affirmation.cache.CacheDelegate
import app.affirmation.ScreenAffirmation
import org.robolectric.RuntimeEnvironment
import i.am.com.affirmation.core.App
import i.am.com.affirmation.core.data.use_cases.impl.theme.GetThemeUseCase
import i.am.com.affirmation.core.data.use_cases.impl.theme.preview.GetPreviewThemeModelsUseCase
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.enums.AppLocale
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.domain.data.entity.enums.Gender
import i.am.com.affirmation.domain.data.entity.enums.TextSize
import i.am.com.affirmation.domain.data.use_case.impl.ObserveAppThemeUseCase
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import i.am.com.affirmation.core.data.repository.ThemesRepository
import i.am.com.affirmation.domain.data.mapper.GsonMapper
import request.ThemeRequest
import schedulers.AppSchedulers
import state.AffirmationState
import w7.ThemeItem
import java.util.concurrent.TimeUnit

/** The data layer as App.onCreate builds it, reading the shipped content and themes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DataLayerTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Getters re-read the ComponentProvider on each access, so they always see the current
     * instance.
     */
    private val local get() = ComponentProvider.instance.getDataRepository().getLocal()
    private val preferences get() = local.getPreferences()

    private fun shipped(path: String) = app.assets.open(path).bufferedReader().readLines()

    /** Reads the feed group back in position order, as the feed pages through it. */
    private fun feedMessages(count: Int): List<String> {
        val cache = local.getScreenAffirmationCache()
        // Reads one position at a time from group 1L, the same group id the tests pass to
        // loadItems.
        return (0 until count).map { (cache.dataBy(it, 1L).blockingGet() as ScreenAffirmation).message }
    }

    @Test
    fun feedUseCaseFillsTheFeedWithTheSelectedCategoriesTexts() {
        val categories = linkedSetOf(CategoryType.CALM, CategoryType.CONFIDENCE)
        // loadItems is blocked on, so the group is filled before it is read. The sorted comparison
        // below makes the insertion order of linkedSetOf irrelevant.
        CacheDelegate(local.getScreenAffirmationCache()).loadItems(1L, categories).blockingGet()

        val expected = shipped("en/calm.txt") + shipped("en/confidence.txt")
        assertEquals(expected.sorted(), feedMessages(expected.size).sorted())
    }

    @Test
    fun feedTakesTheGenderedTextFirstAndTheNeutralOneWhenThereIsNone() {
        preferences.setLocale(AppLocale.RUSSIAN)
        // The gender is stored with its own quotes, as a JSON string.
        preferences.putString("gender", "\"FEMALE\"")
        CacheDelegate(local.getScreenAffirmationCache()).loadItems(1L, setOf(CategoryType.CALM)).blockingGet()
        val female = shipped("ru/female/calm.txt")
        assertEquals(female.sorted(), feedMessages(female.size).sorted())

        // English ships no gendered folder: the neutral file is read.
        preferences.setLocale(AppLocale.ENGLISH)
        // Reloads the same group 1. The first positions must then hold the English neutral lines,
        // not the earlier Russian ones.
        CacheDelegate(local.getScreenAffirmationCache()).loadItems(1L, setOf(CategoryType.CALM)).blockingGet()
        val neutral = shipped("en/calm.txt")
        assertEquals(neutral.sorted(), feedMessages(neutral.size).sorted())
    }

    @Test
    fun categoryListComesFromTheShippedInfoWithPaidOnesLockedUntilSubscribed() {
        val repository = local.getRepository()
        val common = repository.getCategory(CategoryType.COMMON_TOPICS)!!
        assertEquals("General", common.name)
        val paid = repository.getCategory(CategoryType.BODY_POSITIVITY)!!
        assertFalse(paid.isFree)
        // With nothing chosen yet, COMMON_TOPICS is the first selected category.
        assertEquals(CategoryType.COMMON_TOPICS, repository.getSelectedCategories().first().let { (it as i.am.com.affirmation.domain.data.entity.category.Category).type })

        // Setting the subscription flag turns the paid BODY_POSITIVITY category free when the
        // category is read again.
        preferences.putBoolean("is_active_subs", true)
        assertTrue(local.getRepository().getCategory(CategoryType.BODY_POSITIVITY)!!.isFree)
    }

    @Test
    fun themeComesFromTheShippedCatalogueWithItsBundledFont() {
        val useCase = GetThemeUseCase(ComponentProvider.instance.getUseCases().app)
        @Suppress("UNCHECKED_CAST")
        val state = (useCase.invoke(ThemeRequest(1, TextSize.NORMAL)) as Single<AffirmationState>).blockingGet()

        assertEquals(1, state.theme.id)
        assertEquals(state.theme.text.font.family, "DejaVu Serif")
        // A nonzero fontResId shows that the catalogue's font family resolved to a bundled font
        // resource.
        assertNotEquals(0, state.style.fontSpec.fontResId)
    }

    @Test
    fun themePreviewsLockPaidThemesUntilSubscribedAndCheckTheCurrentOne() {
        // theme_id 1 is stored first, so exactly that preview must come back checked.
        preferences.putInt("theme_id", 1)
        @Suppress("UNCHECKED_CAST")
        val items = (GetPreviewThemeModelsUseCase().invoke() as Single<List<ThemeItem>>).blockingGet()

        // The previews must already arrive in ascending id order.
        assertEquals(items.map { it.id }.sorted(), items.map { it.id })
        assertEquals(listOf(1), items.filter { it.isChecked }.map { it.id })
        assertTrue(items.any { it.isPremium })
        // Theme 0 is never locked as premium.
        assertTrue(items.filter { it.isPremium }.none { it.id == 0 })
    }

    @Test
    fun themeCatalogueRequestedFromSeveralThreadsAtOnceReachesEveryone() {
        // Fifty rounds, each with a fresh repository and so nothing cached, widen the chance of
        // hitting a race among concurrent first loads.
        repeat(50) {
            val repository = ThemesRepository(app, GsonMapper(), AppSchedulers())
            // The 10 s timeout makes a load that never emits fail the test instead of hanging it.
            val loads = (1..8).map { repository.getThemes().timeout(10, TimeUnit.SECONDS) }
            // Single.merge subscribes to all eight loads at once, and every one of them must
            // deliver.
            assertEquals(8, Single.merge(loads).toList().blockingGet().size)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun ObserveAppThemeUseCase.themeWithId(id: Int) =
        (behavior.value as BehaviorSubject<AffirmationState>).filter { it.theme.id == id }.firstOrError().timeout(10, TimeUnit.SECONDS).blockingGet()

    @Test
    fun appThemeChosenIsStoredAndPushedToTheScreens() {
        val observer = ComponentProvider.instance.getUseCases().observeAppTheme.value as ObserveAppThemeUseCase
        // One call both pushes theme 2 to observers and writes it to theme_id, as the two
        // assertions check.
        observer.setThemeId(2)

        assertEquals(2, observer.themeWithId(2).theme.id)
        assertEquals(2, preferences.preferences.getInt("theme_id", -1))
    }

    @Test
    fun appThemeFallsBackToTheDefaultWhenTheStoredThemeIsNotInTheCatalogue() {
        // 999 is absent from the catalogue, so a newly built use case falls back to theme 0 and
        // writes 0 back to theme_id.
        preferences.putInt("theme_id", 999)
        val observer = ObserveAppThemeUseCase()

        assertEquals(0, observer.themeWithId(0).theme.id)
        assertEquals(0, preferences.preferences.getInt("theme_id", -1))
    }
}
