/*
 * Maps reminder_affirmation rows for AffirmationGroupDao, which is given the table name. bindRow
 * fills a statement's parameters 1 to 3 from one row (id, parent id, message), and newRow turns
 * the values read back into a ReminderAffirmation.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Affirmation;
import entity.ReminderAffirmation;

/** DAO of reminder_affirmation: the affirmations a reminder sends, grouped by reminder id. */
public final class FormWriter extends AffirmationGroupDao {
    public FormWriter(RoomDatabase database) {
        super(database, "reminder_affirmation");
    }

    @Override
    protected void bindRow(SupportSQLiteStatement statement, Affirmation row) {
        // The row must be a ReminderAffirmation; any other Affirmation type throws
        // ClassCastException here.
        ReminderAffirmation affirmation = (ReminderAffirmation) row;
        statement.bindLong(1, affirmation.id);
        statement.bindLong(2, affirmation.parentId);
        statement.bindString(3, affirmation.message);
    }

    @Override
    protected Affirmation newRow(long id, long parentId, String message, int position) {
        // The constructor takes parentId and message first, so the arguments are reordered from
        // newRow's own order.
        return new ReminderAffirmation(parentId, message, id, position);
    }
}
