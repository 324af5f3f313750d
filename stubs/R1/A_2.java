package R1;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

/** Room's Rx helper under the name the feed's view DAO gives it: hands on to RxRoom. */
public final class A_2 {
    public static Flowable a(RoomDatabase database, String[] tables, Callable query) {
        return RxRoom.createFlowable(database, tables, query);
    }
}
