/*
 * Maps widget_affirmation rows for AffirmationGroupDao, which is given the table name. bindRow
 * fills a statement's parameters 1 to 3 from one row (id, parent id, message), and newRow turns
 * the values read back into a WidgetAffirmation.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Affirmation;
import entity.WidgetAffirmation;

/** DAO of widget_affirmation: the affirmations a home-screen widget shows, grouped by widget id. */
public final class WidgetAffirmationDao extends AffirmationGroupDao {
    public WidgetAffirmationDao(RoomDatabase database) {
        super(database, "widget_affirmation");
    }

    @Override
    protected void bindRow(SupportSQLiteStatement statement, Affirmation row) {
        // The row must be a WidgetAffirmation; any other Affirmation type throws
        // ClassCastException here.
        WidgetAffirmation affirmation = (WidgetAffirmation) row;
        statement.bindLong(1, affirmation.id);
        statement.bindLong(2, affirmation.parentId);
        statement.bindString(3, affirmation.message);
    }

    @Override
    protected Affirmation newRow(long id, long parentId, String message, int position) {
        // The constructor takes parentId and message first, so the arguments are reordered from
        // newRow's own order.
        return new WidgetAffirmation(parentId, message, id, position);
    }
}
