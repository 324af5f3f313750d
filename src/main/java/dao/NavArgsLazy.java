/*
 * Maps screen_affirmation rows for AffirmationGroupDao, which is given the table name. bindRow
 * fills a statement's parameters 1 to 3 from one row (id, parent id, message), and newRow turns
 * the values read back into a ScreenAffirmation.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.affirmation.ScreenAffirmation;

import entity.Affirmation;

/** DAO of screen_affirmation: the affirmations of the feed, grouped by screen. */
public final class NavArgsLazy extends AffirmationGroupDao {
    public NavArgsLazy(RoomDatabase database) {
        super(database, "screen_affirmation");
    }

    @Override
    protected void bindRow(SupportSQLiteStatement statement, Affirmation row) {
        // The row must be a ScreenAffirmation; any other Affirmation type throws
        // ClassCastException here.
        ScreenAffirmation affirmation = (ScreenAffirmation) row;
        statement.bindLong(1, affirmation.id);
        statement.bindLong(2, affirmation.parentId);
        statement.bindString(3, affirmation.message);
    }

    @Override
    protected Affirmation newRow(long id, long parentId, String message, int position) {
        // Every row built here gets false as its fifth argument, and parentId and message come
        // first.
        return new ScreenAffirmation(parentId, message, id, position, false);
    }
}
