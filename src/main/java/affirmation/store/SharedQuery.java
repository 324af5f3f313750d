/*
 * Derives both the table and the statement from kind: kinds 5 and above use own_affirmation, lower
 * kinds use favorites. For example 0 deletes one favorite by id, 6 empties own_affirmation, and 1
 * or 7 fall through to the insert-if-new statement.
 */
package affirmation.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statements of the own-affirmation DAO (kinds 5 to 7) and the favorites DAO (kinds 0 and
 * 1): delete one row by id, delete every row, and insert a message with its time unless the
 * table already holds that message (bound as message, time, message).
 */
public final class SharedQuery extends SharedSQLiteStatement {
    public final int kind;

    public SharedQuery(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        String table = kind >= 5 ? "own_affirmation" : "favorites";
        switch (kind) {
            case 5:
            case 0:
                return "DELETE FROM " + table + " WHERE id = ?";
            case 6:
                return "DELETE FROM " + table;
            // Reached by 1, by 7 and by any kind not listed above.
            default:
                return "INSERT INTO " + table + " (message, time) SELECT ?, ? "
                        + "WHERE NOT EXISTS (SELECT 1 FROM " + table + " WHERE message = ?)";
        }
    }
}
