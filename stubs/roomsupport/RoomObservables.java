package roomsupport;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

/** Room's Rx helper under the name the own-affirmation DAO gives it: hands on to RxRoom. */
public final class RoomObservables {
    public static Flowable createFlowable(RoomDatabase database, String[] tables, Callable query) {
        return RxRoom.createFlowable(database, tables, query);
    }
}
