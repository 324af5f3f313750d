package room;

import androidx.room.RoomDatabase;

/**
 * Room's database under the name the app's DAO code gives it: hands on to androidx.room's
 * RoomDatabase; prepareQuery is its main-thread check.
 */
public abstract class RoomDatabaseHandle extends RoomDatabase {
    public void prepareQuery() {
        assertNotMainThread();
    }
}
