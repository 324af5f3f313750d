package common;

import androidx.room.RoomDatabase;

/** Stand-in for a library DAO whose EXISTS query a merged callable runs (not served here). */
public final class ExistsQuery {
    public final RoomDatabase database;

    public ExistsQuery(RoomDatabase database) {
        this.database = database;
    }
}
