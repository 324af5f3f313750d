package room;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's pooled query (RoomSQLiteQuery) under the name the app's DAO code gives it: acquire or
 * create one, bind its arguments, release it to the pool when done.
 */
public class RoomSql implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    protected RoomSql(String sql, int argCount) {
        this.query = RoomSQLiteQuery.acquire(sql, argCount);
    }

    public static RoomSql acquire(String sql, int argCount) {
        return new RoomSql(sql, argCount);
    }

    public static RoomSql create(String sql, int argCount) {
        return new RoomSql(sql, argCount);
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
