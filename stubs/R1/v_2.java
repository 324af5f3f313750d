package R1;

import androidx.room.RoomDatabase;

/** Room's database under the name the feed's view DAO gives it; b is its main-thread check. */
public abstract class v_2 extends RoomDatabase {
    public void b() {
        assertNotMainThread();
    }
}
