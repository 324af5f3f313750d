/*
 * Checks app start and the local database under Robolectric. The first test confirms that the
 * expected tables exist once the database opens. The other two insert favorites and feed rows
 * through the DAOs and check that a liked message shows its favorite id in the feed view, both in
 * a query and through an observer. All DAO work runs inside offMain, on a fresh single-thread
 * executor.
 */
package i.am.com.affirmation.core

import i.am.com.affirmation.core.data.local.ScreenAffirmationFactory
import app.affirmation.ScreenAffirmationModel
import app.model.FavoriteItem
import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl
import i.am.com.affirmation.domain.component.ComponentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

/**
 * App start builds the components and the database opens with
 * its schema; a liked message shows as liked in the feed's view, and the view's observer hears it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppStartTest
{
    // Casts to AppDatabase_Impl to reach openHelper, getScreenAffirmationDao and navArgsLazy, none
    // of which the provider's return type exposes.
    private fun database() =
            (ComponentProvider.instance as ComponentProviderImpl).getDataRepository().getLocal().getDatabase() as AppDatabase_Impl

    /** Room refuses DAO work on the main thread, as the app runs it on the io scheduler. */
    private fun <T> offMain(block : () -> T) : T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun appStartBuildsTheComponentsAndTheDatabaseOpensWithItsSchema()
    {
        // sqlite_master also lists indexes and internal tables. containsAll therefore ignores any
        // extra names and checks only that the listed ones are present.
        val cursor = database().openHelper.writableDatabase.query("SELECT name FROM sqlite_master")
        val names = mutableSetOf<String>()
        while (cursor.moveToNext()) names.add(cursor.getString(0))
        cursor.close()

        assertTrue(names.containsAll(listOf("reminder_for_day", "favorites", "own_affirmation",
                "reminder_affirmation", "widget_affirmation", "screen_affirmation", "app_widget",
                "ScreenAffirmationModel", "OwnAffirmationModel", "app_widget_detail")))
    }

    @Test
    fun likedMessageIsStoredOnceAndShowsLikedInTheFeedView()
    {
        val db = database()
        val local = (ComponentProvider.instance as ComponentProviderImpl).getDataRepository().getLocal()
        // offMain uses Future.get, so a failed assertion inside the block surfaces as an
        // ExecutionException whose cause is the AssertionError.
        offMain {
            val favorites = db.getScreenAffirmationDao()
            val first = favorites.insert(FavoriteItem(1L, 0L, "I am calm"))
            // A second favorite with the same message but a new id is refused, and the insert
            // returns -1.
            assertEquals(-1L, favorites.insert(FavoriteItem(2L, 0L, "I am calm")))

            local.getScreenAffirmationCache()
            // Stores two feed rows under parent 5, and only one of them matches a favorite.
            db.navArgsLazy.insertAll(listOf("I am calm", "I am strong").map { ScreenAffirmationFactory(5L, it) })
            val rows = local.getCacheSource().dataDao.findAllByParentIds(longArrayOf(5L), 1)
                    .map { it as ScreenAffirmationModel }

            assertEquals(first, rows.single { it.message == "I am calm" }.favoritesId)
            assertNull(rows.single { it.message == "I am strong" }.favoritesId)
        }
    }

    @Test
    fun feedViewObserverHearsALike()
    {
        val db = database()
        val local = (ComponentProvider.instance as ComponentProviderImpl).getDataRepository().getLocal()
        offMain {
            local.getScreenAffirmationCache()
            db.navArgsLazy.insertAll(listOf(ScreenAffirmationFactory(6L, "I am brave")))
            val observer = local.getCacheSource().dataDao.observeAllByParentIds(longArrayOf(6L), 1).test()
            // Waits for the first emission, so the like can show up as a later emission.
            observer.awaitCount(1)

            db.getScreenAffirmationDao().insert(FavoriteItem(3L, 0L, "I am brave"))

            // Room may still deliver the insert before the subscription first; wait for the liked row.
            val liked = { ((observer.values().last() as List<*>).single() as ScreenAffirmationModel).favoritesId != null }
            // Polls every 20 ms for up to 10 s. The assertion after the loop turns a timeout into
            // a test failure.
            val deadline = System.currentTimeMillis() + 10_000
            while (!liked() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertTrue(liked())
            observer.dispose()
        }
    }
}
