/*
 * Each read builds a RoomSql, binds it, maps rows through read and releases it; each write runs in
 * its own transaction, with endTransaction in finally so a write that throws is rolled back.
 * Writes use the kind-0 inserter and remover plus two shared statements for favorites: kind 0
 * deletes by id, kind 1 inserts unless the message exists. observeById hands its query to a
 * Flowable tied to the favorites table instead of releasing it.
 */
package affirmation.store;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import room.RoomSql;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.analytics.model.MultiTaskCallable;
import app.model.FavoriteItem;

import dao.UserAffirmationDao;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO of the favorites table: the affirmations the user liked (message, time, id), in the
 * order they were liked. The feed's ScreenAffirmationModel view reads a liked state from it.
 */
public final class ScreenAffirmationDao implements UserAffirmationDao {
    public final RoomDatabase database;
    private final EntityInserter inserter;
    private final EntityRemover remover;
    private final SharedQuery deleteById;
    private final SharedQuery insertIfNotExists;

    public ScreenAffirmationDao(RoomDatabase database) {
        this.database = database;
        this.inserter = new EntityInserter(database, 0);
        this.remover = new EntityRemover(database, 0);
        this.deleteById = new SharedQuery(database, 0);
        this.insertIfNotExists = new SharedQuery(database, 1);
    }

    @Override
    public List getAll() {
        RoomSql query = RoomSql.acquire("SELECT * FROM favorites ORDER BY time ASC", 0);
        return read(query);
    }

    @Override
    public Object findById(long id) {
        // LIKE compares the bound number with id; only the first matching row is returned, or null
        // when there is none.
        RoomSql query = RoomSql.acquire("SELECT * FROM favorites WHERE id LIKE ?", 1);
        query.bindLong(1, id);
        List<FavoriteItem> rows = read(query);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public List findByIds(List ids) {
        StringBuilder builder = new StringBuilder("SELECT * FROM favorites WHERE id IN (");
        // One placeholder per id, so three ids give IN (?,?,?) bound from index 1; a null id fails
        // when it is unboxed.
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(") ORDER BY time ASC");
        RoomSql query = RoomSql.acquire(builder.toString(), ids.size());
        int index = 1;
        for (Long id : (List<Long>) ids) {
            query.bindLong(index, id);
            index++;
        }
        return read(query);
    }

    @Override
    public Flowable observeById(long id) {
        RoomSql query = RoomSql.acquire("SELECT * FROM favorites WHERE id LIKE ?", 1);
        query.bindLong(1, id);
        // Room re-runs the callable after writes to favorites, so the query stays bound and
        // unreleased for the flowable's life.
        return RxRoom.createFlowable(database, new String[]{"favorites"}, new MultiTaskCallable(this, 5, query));
    }

    @Override
    public long insertItem(Object item) {
        // Throws when called inside a suspending Room transaction, a check every method here makes
        // first.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = inserter.insertAndReturnId(item);
            // Only a write that reaches this line is committed; otherwise endTransaction rolls it
            // back.
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List insertAll(List items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The ids come back in the order of items.
            List ids = inserter.insertAndReturnIdsList(items);
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insert(Object item) {
        FavoriteItem favorite = (FavoriteItem) item;
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = insertIfNotExists.acquire();
        // Index 3 is the message again, used by the NOT EXISTS check; when the message is already
        // stored nothing is inserted.
        statement.bindString(1, favorite.message);
        statement.bindLong(2, favorite.timeMillis);
        statement.bindString(3, favorite.message);
        // The statement is acquired before the transaction and released in the outer finally, so
        // the shared statement is handed back even when the insert throws.
        try {
            database.beginTransaction();
            try {
                long rowId = statement.executeInsert();
                database.setTransactionSuccessful();
                return rowId;
            } finally {
                database.endTransaction();
            }
        } finally {
            insertIfNotExists.release(statement);
        }
    }

    @Override
    public boolean isEmpty() {
        RoomSql query = RoomSql.acquire("SELECT NOT EXISTS(SELECT 1 FROM favorites)", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // NOT EXISTS yields 1 for an empty table, so true means there are no favorites; a
            // missing result row gives false.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void delete(Object item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The row is found by the item's itemId only.
            remover.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteById(long id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteById.acquire();
        statement.bindLong(1, id);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteById.release(statement);
        }
    }

    @Override
    public void deleteByIds(List ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder builder = new StringBuilder("DELETE FROM favorites WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        // Compiled afresh on each call because the placeholder count follows the list size: two
        // ids give IN (?,?).
        SupportSQLiteStatement statement = database.compileStatement(builder.append(")").toString());
        int index = 1;
        for (Long id : (List<Long>) ids) {
            statement.bindLong(index, id);
            index++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private List<FavoriteItem> read(RoomSql query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            List<FavoriteItem> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // FavoriteItem takes (time, id, message), not the table's column order.
                rows.add(new FavoriteItem(cursor.getLong(timeIndex), cursor.getLong(idIndex),
                        cursor.getString(messageIndex)));
            }
            return rows;
        } finally {
            cursor.close();
            // The query is released here, so a RoomSql passed to read cannot be used again.
            query.release();
        }
    }
}
