package R1;

import room.RoomSql;

/** Room's pooled query under the name the feed's view DAO gives it (acquire d, bind m, release g). */
public final class x_2 extends RoomSql {
    private x_2(String sql, int argCount) {
        super(sql, argCount);
    }

    public static x_2 d(String sql, int argCount) {
        return new x_2(sql, argCount);
    }

    public void m(int index, long value) {
        bindLong(index, value);
    }

    public void g() {
        release();
    }
}
