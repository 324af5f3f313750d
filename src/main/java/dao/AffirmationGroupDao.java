/*
 * Implements the grouped-affirmation DAO on Room's runtime helpers. The table name is spliced into
 * every SQL string, and subclasses supply how a row is bound and built. Each single write runs in
 * its own transaction. The two compound operations hand this DAO to AffirmationDataDaoHelpers
 * inside database.runInTransaction, so their nested writes commit or roll back together. Every
 * list read goes through read, which maps cursor columns by name.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Affirmation;

import i.am.com.affirmation.domain.data.local.db.dao.base.AffirmationDataDaoHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Room-style DAO over one table of grouped affirmations (id, parent_id, message, position). The
 * three affirmation DAOs differ only in their table and row class.
 */
public abstract class AffirmationGroupDao implements AffirmationDataDao {
    /** Rows read per page while a group is reshuffled. */
    private static final int PAGE_SIZE = 500;

    private final RoomDatabase database;
    private final String table;
    /**
     * Created once per DAO, so its compiled insert statement is reused across insertAll calls.
     */
    private final EntityInsertionAdapter<Affirmation> insertionAdapter;
    /**
     * A shared statement: acquire hands out the cached compiled delete, and release returns it for
     * reuse.
     */
    private final SharedSQLiteStatement clearGroupStatement;

    protected AffirmationGroupDao(RoomDatabase database, String table) {
        this.database = database;
        this.table = table;
        this.insertionAdapter = new EntityInsertionAdapter<Affirmation>(database) {
            @Override
            protected String createQuery() {
                // An id of 0 is bound as NULL through nullif, so the table's key can pick one.
                // With OR REPLACE, a row whose key already exists is overwritten instead of
                // failing.
                return "INSERT OR REPLACE INTO `" + table + "` (`id`,`parent_id`,`message`,`position`) "
                        + "VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Affirmation row) {
                bindRow(statement, row);
                // Index 4 is bound here for every table, after the subclass has filled the first
                // three.
                statement.bindLong(4, row.getPosition());
            }
        };
        this.clearGroupStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `" + table + "` WHERE parent_id = ?";
            }
        };
    }

    /** Binds id (1), parent_id (2) and message (3) of a row of this table. */
    protected abstract void bindRow(SupportSQLiteStatement statement, Affirmation row);

    /**
     * Builds one row object of this table from the four column values; read calls it once per
     * cursor row.
     */
    protected abstract Affirmation newRow(long id, long parentId, String message, int position);

    @Override
    public void clearGroup(long groupId) {
        // Throws if called inside a coroutine-suspending transaction, where these blocking calls
        // are not allowed.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearGroupStatement.acquire();
        statement.bindLong(1, groupId);
        // The inner finally ends the transaction whether the delete succeeds or throws; without
        // setTransactionSuccessful it rolls back. The outer finally always returns the statement
        // to the shared pool.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            clearGroupStatement.release(statement);
        }
    }

    @Override
    public void insertAll(List<? extends Affirmation> rows) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each row goes through bind, and one failing row rolls back the whole list.
            insertionAdapter.insert(rows);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Affirmation findByPosition(int position, long groupId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM `" + table + "` WHERE parent_id = ? AND position = ? LIMIT 1", 2);
        query.bindLong(1, groupId);
        query.bindLong(2, position);
        List<Affirmation> rows = read(query);
        // No row gives null; if several rows share a position, whichever SQLite returns first
        // wins.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public int countByGroup(long groupId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM `" + table + "` WHERE parent_id = ?", 1);
        query.bindLong(1, groupId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // COUNT(*) without GROUP BY yields one row, and the 0 fallback covers an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Pages go by id, so rewriting positions between two pages does not move rows across them. */
    @Override
    public List<Affirmation> pageByGroup(int offset, long groupId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM `" + table + "` WHERE parent_id = ? ORDER BY id LIMIT ? OFFSET ?", 3);
        query.bindLong(1, groupId);
        query.bindLong(2, PAGE_SIZE);
        // The offset is in rows; for example, the third page of 500 starts at offset 1000.
        query.bindLong(3, offset);
        return read(query);
    }

    @Override
    public Affirmation findFirst(long groupId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM `" + table + "` WHERE parent_id = ? ORDER BY position ASC LIMIT 1", 1);
        query.bindLong(1, groupId);
        List<Affirmation> rows = read(query);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public void runInTransaction(long groupId,
            Function1<? super Function1<? super List<? extends Affirmation>, Unit>, Unit> block) {
        // The block runs inside one transaction, so clearing, inserting and shuffling the group
        // commit together or not at all.
        database.runInTransaction(() -> AffirmationDataDaoHelpers.create(this, groupId, block));
    }

    @Override
    public Affirmation shiftPositionsFrom(int shiftCount, long groupId) {
        // The helper's result is returned from inside the transaction, and an exception from the
        // helper rolls back every change it made.
        return database.runInTransaction(
                () -> AffirmationDataDaoHelpers.getShuffled(this, groupId, shiftCount));
    }

    private List<Affirmation> read(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws IllegalArgumentException.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            List<Affirmation> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(newRow(cursor.getLong(idIndex), cursor.getLong(parentIdIndex),
                        cursor.getString(messageIndex), cursor.getInt(positionIndex)));
            }
            return rows;
        } finally {
            // The cursor is closed and the pooled query released even when mapping a row throws.
            cursor.close();
            query.release();
        }
    }
}
