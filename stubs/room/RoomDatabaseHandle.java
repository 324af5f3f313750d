package room;

import R1.v_2;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's database under the name the app's DAO code gives it: hands on to androidx.room's
 * RoomDatabase; prepareQuery is its main-thread check. initInvalidationTracker lets the schema
 * callback start change tracking on an opened database, as Room's generated open callback does.
 */
public abstract class RoomDatabaseHandle extends v_2 {
    public void prepareQuery() {
        assertNotMainThread();
    }

    public void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
