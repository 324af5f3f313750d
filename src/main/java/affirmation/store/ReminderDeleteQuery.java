/*
 * Returns a fixed delete statement by kind for Room to compile and reuse; the by-id kinds expect
 * the id bound at index 1.
 */
package affirmation.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared delete statements of the widget DAO (kind 0 one row by id, 1 every row) and the reminder
 * DAO (kind 8 one row by id, 9 every row).
 */
public final class ReminderDeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public ReminderDeleteQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM app_widget WHERE id = ?";
            case 1:
                return "DELETE FROM app_widget";
            case 8:
                return "DELETE FROM reminder_for_day WHERE id = ?";
            // Kind 9 lands here, as does any value other than 0, 1 and 8, which empties
            // reminder_for_day.
            default:
                return "DELETE FROM reminder_for_day";
        }
    }
}
