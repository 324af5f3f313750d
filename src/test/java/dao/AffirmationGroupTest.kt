/*
 * Drives FormWriter against an in-memory Room database built from SchemaCallback, with a fresh
 * database for each test. Each test fills groups through runInTransaction, whose insert callback
 * may be called several times. Rows are then read back by position with findByPosition and
 * countByGroup.
 */
package dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import entity.ReminderAffirmation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import schema.SchemaCallback

/**
 * The rules a group of affirmations rests on (AffirmationDataDaoHelpers over a table DAO): a
 * refill numbers the rows of all inserts in one sequence and shuffles them; a missing position
 * reshuffles the group. Runs on the app's schema until AppDatabase_Impl comes into the build.
 */
@RunWith(RobolectricTestRunner::class)
class AffirmationGroupTest
{
    /** An in-memory database with the app's schema. */
    class SchemaDatabase : room.RoomDatabaseHandle()
    {
        /**
         * Only reminder_affirmation is tracked, because it is the one table these tests write.
         */
        override fun createInvalidationTracker() = InvalidationTracker(this, "reminder_affirmation")

        override fun createOpenHelper(config : DatabaseConfiguration) : SupportSQLiteOpenHelper
        {
            // RoomOpenHelper stores these two identity hashes when it creates the database and
            // compares them on every open, so they only have to stay the same across opens of this
            // test database.
            val callback = RoomOpenHelper(config, SchemaCallback(this), "feea53922c40a2dcc55109f67bd49ec7",
                    "4c3d19248e89578e0c04183848c96d7b")
            // Room's builder sets a default open-helper factory before this runs, so the !! holds.
            // The in-memory builder leaves the name null, so the database has no file.
            return config.sqliteOpenHelperFactory!!.create(
                    SupportSQLiteOpenHelper.Configuration(config.context, config.name, callback, false, false))
        }

        override fun clearAllTables() = performClear(false, "reminder_affirmation")
    }

    private lateinit var database : SchemaDatabase
    private lateinit var dao : FormWriter

    @Before
    fun setUp()
    {
        // allowMainThreadQueries lets the tests call the DAO synchronously on the test thread.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication()) { SchemaDatabase() }
                .allowMainThreadQueries().build()
        dao = FormWriter(database)
    }

    @After
    fun tearDown() = database.close()

    // Reads positions 0 to count-1 in order, so a missing position returns null and fails the
    // cast.
    private fun messagesByPosition(groupId : Long) =
            (0 until dao.countByGroup(groupId)).map { (dao.findByPosition(it, groupId) as ReminderAffirmation).message }

    @Test
    fun refillNumbersAllInsertsInOneSequenceAndReplacesTheGroup()
    {
        dao.runInTransaction(7L) { insert -> insert(listOf(ReminderAffirmation(7L, "old"))) }
        dao.runInTransaction(8L) { insert -> insert(listOf(ReminderAffirmation(8L, "other"))) }

        // Three rows are inserted and then two, and the second call continues at position 3
        // instead of restarting at 0.
        dao.runInTransaction(7L) { insert ->
            insert(listOf("a", "b", "c").map { ReminderAffirmation(7L, it) })
            insert(listOf(ReminderAffirmation(7L, "d"), ReminderAffirmation(7L, "e")))
        }

        // Every position 0..4 holds exactly one of the five new rows; the old row is gone and the
        // other group is untouched.
        assertEquals(listOf("a", "b", "c", "d", "e"), messagesByPosition(7L).sorted())
        // Position 5 is one past the last of the five rows.
        assertNull(dao.findByPosition(5, 7L))
        assertEquals(listOf("other"), messagesByPosition(8L))
    }

    @Test
    fun missingPositionReshufflesTheGroupAndGivesItsFirstRow()
    {
        dao.runInTransaction(3L) { insert -> insert((1..20).map { ReminderAffirmation(3L, "m$it") }) }

        // The 20 rows sit at positions 0 to 19, so 20 is missing and triggers the reshuffle.
        val first = dao.shiftPositionsFrom(20, 3L) as ReminderAffirmation

        assertEquals((1..20).map { "m$it" }.sorted(), messagesByPosition(3L).sorted())
        assertEquals(first.message, (dao.findFirst(3L) as ReminderAffirmation).message)
        assertEquals(0, first.position)
        // A position that exists is returned as it is, without a reshuffle.
        val before = messagesByPosition(3L)
        assertNotNull(dao.shiftPositionsFrom(5, 3L))
        assertEquals(before, messagesByPosition(3L))
    }

    @Test
    fun emptyGroupStaysEmpty()
    {
        // With no rows there is nothing to reshuffle: null comes back and no rows appear.
        assertNull(dao.shiftPositionsFrom(0, 9L))
        assertEquals(0, dao.countByGroup(9L))
    }
}
