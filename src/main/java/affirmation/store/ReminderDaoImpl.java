/*
 * Serves as the Room data access object for the reminder_for_day table and, depending on the kind
 * its constructor sets, also as a StackFrame builder, a builder of Qe values, and a
 * success/failure callback pair for signal generation and for app-open ad loading. Table methods
 * run on the AppDatabase_Impl held in database, map each cursor row to a ReminderForDayModel
 * through ReminderConverters, and close cursors and release statements in finally blocks. Writes
 * run inside a transaction that is marked successful only after the adapter or statement returns.
 * The five Object fields are shared storage whose meaning changes with kind, so a method only
 * works on an instance built by the constructor that fills the fields it casts. p and w switch on
 * kind: kind 1 handles signal-generation results and every other kind handles an app-open ad load.
 */
package affirmation.store;

import app.analytics.model.Clock;
import app.analytics.model.MultiTaskCallable;

import async.AsyncResult;

import ads.AdSettings;
import ads.AdError;

import adutil.AdLog;

import androidx.room.RxRoom;
import room.RoomDatabaseHandle;
import io.reactivex.Flowable;
import androidx.room.SharedSQLiteStatement;
import room.RoomSql;

import signals.SignalGenerator;
import signals.Playable;

import observables.AffirmationsObservables;

import converters.ReminderConverters;

import app.reminder.ReminderForDayModel;

import dao.WidgetRepository;

import query.RoomQuery;

import cursor.CursorColumns;

import sql.PlaceholderBinder;

import androidx.sqlite.db.SupportSQLiteStatement;

import wrapper.WrappedObject;
import services.AdServices;
import clientlog.ClientLog;

import report.StackFrame;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.Ap;
import com.google.android.gms.internal.ads.Bq;
import com.google.android.gms.internal.ads.Fs;
import com.google.android.gms.internal.ads.Hh;
import com.google.android.gms.internal.ads.Jq;
import com.google.android.gms.internal.ads.Kc;
import com.google.android.gms.internal.ads.Nq;
import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.Oq;
import com.google.android.gms.internal.ads.Pq;
import com.google.android.gms.internal.ads.Qe;
import com.google.android.gms.internal.ads.Qn;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.Rh;
import com.google.android.gms.internal.ads.Ru;
import com.google.android.gms.internal.ads.Ug;
import com.google.android.gms.internal.ads.Wh;
import com.google.android.gms.internal.ads.Xg;
import com.google.android.gms.internal.ads.Xr;
import com.google.android.gms.internal.ads.Z6;
import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.as;
import com.google.android.gms.internal.ads.bs;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.hp;
import com.google.android.gms.internal.ads.jp;
import com.google.android.gms.internal.ads.kp;
import com.google.android.gms.internal.ads.og;
import com.google.android.gms.internal.ads.qm;
import com.google.android.gms.internal.ads.qp;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.z7_2;
import com.google.android.gms.internal.auth.Z_2;

import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl;
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.builders.ListBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReminderDaoImpl implements WidgetRepository, Ru, Ug {

    // One object serves several roles, chosen by kind; the Object fields hold different values per role.
    public Object converters;
    /**
     * Each table method casts this to AppDatabase_Impl, so those methods need the instance built
     * from a database; build() reads it as a Long, and p and w read it as WrappedObject for kind 1
     * or Qn for other kinds.
     */
    public Object database;
    /**
     * Holds the ReminderInsertionAdapter for inserts, the executor for kind 4, the Ap set by h,
     * the String read by build(), or the Rc or Oq read in p and w.
     */
    public Object insertAdapter;
    /**
     * Holds the ReminderDeletionAdapter for delete(); create() replaces it with an AsyncResult,
     * build() reads it as a Long, d() as a Wh, and p and w as a Jq or an hp.
     */
    public Object deleteAdapter;
    /**
     * Holds the ReminderDeleteQuery used by deleteById; create() stores an AsyncResult here,
     * build() reads an Integer, d() an Xg, and p and w the SignalGenerator for kind 1 or the kp
     * whose monitor guards the ad-loading paths.
     */
    public Object deleteStatement;
    /**
     * Fixed at construction and read only by p and w; the value 1 takes the signal-generation
     * branch and any other value, including 0, 2, 4 and 5, takes the ad-loading branch.
     */
    public final int kind;

    /**
     * Sets kind 5 and leaves all five Object fields null; the fields are public, and i and h fill
     * converters and insertAdapter.
     */
    public ReminderDaoImpl() {
        this.kind = 5;
    }

    /**
     * Returns every row of reminder_for_day in cursor order; an empty table yields an empty list,
     * never null.
     */
    @Override
    public ArrayList getAll() {
        // The query has no bind arguments, so the argument count passed to acquire is 0.
        RoomSql _statement = RoomSql.acquire("SELECT * FROM reminder_for_day", 0);
        RoomDatabaseHandle _db = (AppDatabase_Impl) database;
        // Checks the calling thread before touching the database, so this method is meant to be
        // called off the main thread.
        _db.assertNotMainThread();
        Cursor _cursor = RoomQuery.query(_db, _statement);
        try {
            // Column indexes are looked up once by name before the loop; a missing column throws
            // instead of yielding an index of -1, so a schema mismatch fails here rather than
            // reading the wrong column.
            final int _cursorIndexOfCategories = CursorColumns.getColumnIndexOrThrow(_cursor, "categories");
            final int _cursorIndexOfCount = CursorColumns.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfStartAt = CursorColumns.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfFinishAt = CursorColumns.getColumnIndexOrThrow(_cursor, "finish_at");
            final int _cursorIndexOfDayOfWeek = CursorColumns.getColumnIndexOrThrow(_cursor, "day_of_week");
            final int _cursorIndexOfSound = CursorColumns.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfIsEnable = CursorColumns.getColumnIndexOrThrow(_cursor, "is_enable");
            final int _cursorIndexOfIsStart = CursorColumns.getColumnIndexOrThrow(_cursor, "is_start");
            final int _cursorIndexOfNotifyId = CursorColumns.getColumnIndexOrThrow(_cursor, "notify_id");
            final int _cursorIndexOfMessageIndex = CursorColumns.getColumnIndexOrThrow(_cursor, "message_index");
            final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTime = CursorColumns.getColumnIndexOrThrow(_cursor, "time");
            // The list is presized to the number of rows the query returned, so adding rows never
            // regrows it.
            final ArrayList<ReminderForDayModel> _result = new ArrayList<ReminderForDayModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ReminderForDayModel _item;
                final Set _tmpCategories;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCategories);
                // categories is stored as one string and expanded into a Set by the converter;
                // day_of_week and sound below follow the same string-to-value pattern.
                _tmpCategories = ReminderConverters.toCategories(_tmp);
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final int _tmpStartAt;
                _tmpStartAt = _cursor.getInt(_cursorIndexOfStartAt);
                final int _tmpFinishAt;
                _tmpFinishAt = _cursor.getInt(_cursorIndexOfFinishAt);
                final Set _tmpDayOfWeek;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDayOfWeek);
                _tmpDayOfWeek = ReminderConverters.toDaysOfWeek(_tmp_1);
                final ReminderSound _tmpSound;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfSound);
                _tmpSound = ReminderConverters.toReminderSound(_tmp_2);
                final boolean _tmpIsEnable;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsEnable);
                // SQLite has no boolean column type, so the flag is stored as an integer and any
                // non-zero value reads as true, e.g. 1 gives true and 0 gives false.
                _tmpIsEnable = _tmp_3 != 0;
                final boolean _tmpIsStart;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsStart);
                _tmpIsStart = _tmp_4 != 0;
                final int _tmpNotifyId;
                _tmpNotifyId = _cursor.getInt(_cursorIndexOfNotifyId);
                final int _tmpMessageIndex;
                _tmpMessageIndex = _cursor.getInt(_cursorIndexOfMessageIndex);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                // The model constructor takes the twelve column values in this fixed order; a
                // column added to the entity must be read above and passed here in its place.
                _item = new ReminderForDayModel(_tmpCategories,_tmpCount,_tmpStartAt,_tmpFinishAt,_tmpDayOfWeek,_tmpSound,_tmpIsEnable,_tmpIsStart,_tmpNotifyId,_tmpMessageIndex,_tmpId,_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally frees both even when a
            // converter or column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Kind 0: the DAO role, with converters, the database, an insertion adapter, a deletion
     * adapter and the delete-by-id query, each built on the same database.
     */
    public ReminderDaoImpl(AppDatabase_Impl __db) {
        this.kind = 0;
        this.converters=new ReminderConverters();
        this.database = __db;
        this.insertAdapter = new ReminderInsertionAdapter(this, __db, 1);
        this.deleteAdapter = new ReminderDeletionAdapter(__db,3);
        this.deleteStatement = new ReminderDeleteQuery(__db,8);
        new ReminderDeleteQuery(__db,9);
    }

    /**
     * Returns the first row whose id matches, or null when nothing matches, so callers must handle
     * a null result.
     */
    @Override
    public Object findById(long id) {
        RoomSql _statement = RoomSql.acquire("SELECT * FROM reminder_for_day WHERE id LIKE ?", 1);
        // Bind indexes are 1-based, so the id fills the single placeholder at position 1.
        _statement.bindLong(1, id);
        RoomDatabaseHandle _db = (AppDatabase_Impl) database;
        _db.assertNotMainThread();
        Cursor _cursor = RoomQuery.query(_db, _statement);
        try {
            final int _cursorIndexOfCategories = CursorColumns.getColumnIndexOrThrow(_cursor, "categories");
            final int _cursorIndexOfCount = CursorColumns.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfStartAt = CursorColumns.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfFinishAt = CursorColumns.getColumnIndexOrThrow(_cursor, "finish_at");
            final int _cursorIndexOfDayOfWeek = CursorColumns.getColumnIndexOrThrow(_cursor, "day_of_week");
            final int _cursorIndexOfSound = CursorColumns.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfIsEnable = CursorColumns.getColumnIndexOrThrow(_cursor, "is_enable");
            final int _cursorIndexOfIsStart = CursorColumns.getColumnIndexOrThrow(_cursor, "is_start");
            final int _cursorIndexOfNotifyId = CursorColumns.getColumnIndexOrThrow(_cursor, "notify_id");
            final int _cursorIndexOfMessageIndex = CursorColumns.getColumnIndexOrThrow(_cursor, "message_index");
            final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTime = CursorColumns.getColumnIndexOrThrow(_cursor, "time");
            final ReminderForDayModel _result;
            // moveToFirst is false on an empty result, which leads to the null below; any rows
            // after the first are ignored.
            if (_cursor.moveToFirst()) {
                final Set _tmpCategories;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCategories);
                _tmpCategories = ReminderConverters.toCategories(_tmp);
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final int _tmpStartAt;
                _tmpStartAt = _cursor.getInt(_cursorIndexOfStartAt);
                final int _tmpFinishAt;
                _tmpFinishAt = _cursor.getInt(_cursorIndexOfFinishAt);
                final Set _tmpDayOfWeek;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDayOfWeek);
                _tmpDayOfWeek = ReminderConverters.toDaysOfWeek(_tmp_1);
                final ReminderSound _tmpSound;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfSound);
                _tmpSound = ReminderConverters.toReminderSound(_tmp_2);
                final boolean _tmpIsEnable;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsEnable);
                _tmpIsEnable = _tmp_3 != 0;
                final boolean _tmpIsStart;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsStart);
                _tmpIsStart = _tmp_4 != 0;
                final int _tmpNotifyId;
                _tmpNotifyId = _cursor.getInt(_cursorIndexOfNotifyId);
                final int _tmpMessageIndex;
                _tmpMessageIndex = _cursor.getInt(_cursorIndexOfMessageIndex);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result = new ReminderForDayModel(_tmpCategories,_tmpCount,_tmpStartAt,_tmpFinishAt,_tmpDayOfWeek,_tmpSound,_tmpIsEnable,_tmpIsStart,_tmpNotifyId,_tmpMessageIndex,_tmpId,_tmpTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts the whole list in one transaction, so a failure part-way rolls back every row; the
     * returned ids come from the insertion adapter.
     */
    @Override
    public ListBuilder insertAll(List _temp) {
        RoomDatabaseHandle _db = (AppDatabase_Impl) database;
        _db.assertNotMainThread();
        _db.beginTransaction();
        try {
            final ListBuilder _result = ((ReminderInsertionAdapter) insertAdapter).insertAndReturnIdsList((List) _temp);
            // Marking success before endTransaction is what commits; if the adapter throws, this
            // line is skipped and endTransaction rolls the inserts back.
            _db.setTransactionSuccessful();
            return _result;
        } finally {
            _db.endTransaction();
        }
    }

    /**
     * Builds a kind 4 instance from the context, executor and clock, then starts up to two jobs
     * through AffirmationsObservables.call on the executor: new as(eventMonitor, 0) only when
     * signalStateEncryption.b is set, and new as(eventMonitor, 1) every time. Each started
     * AsyncResult gets new aq(3, eventMonitor) added as a listener on the same executor and is
     * stored in deleteAdapter or deleteStatement.
     */
    public static ReminderDaoImpl create(
            final Context context,
            final ExecutorService executor,
            final Clock clock,
            final Xr signalStateEncryption) {
        final ReminderDaoImpl eventMonitor =
                new ReminderDaoImpl(
                        context,
                        executor,
                        clock,
                        signalStateEncryption,
                        new bs(),
                        new cs());
        // deleteAdapter is assigned on both branches; without the flag it holds
        // AffirmationsObservables.completed(bs.a) instead of a started job.
        if (signalStateEncryption.b) {
            final AsyncResult start =
                    AffirmationsObservables.call(
                            executor, new as(eventMonitor, 0));
            start.addListener(executor, new aq(3, eventMonitor));
            eventMonitor.deleteAdapter = start;
        } else {
            eventMonitor.deleteAdapter =
                    AffirmationsObservables.completed(
                            bs.a);
        }
        final AsyncResult finish =
                AffirmationsObservables.call(executor, new as(eventMonitor, 1));
        finish.addListener(executor, new aq(3, eventMonitor));
        eventMonitor.deleteStatement = finish;
        return eventMonitor;
    }

    /**
     * The argument order differs from the field order: obj goes to deleteStatement, obj2 to
     * database, obj3 to insertAdapter, obj4 to converters and obj5 to deleteAdapter, so callers
     * must pass values in this order for the casts in p and w to hold.
     */
    public ReminderDaoImpl(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int kind) {
        this.kind = kind;
        database=obj2;
        insertAdapter=obj3;
        converters = obj4;
        deleteAdapter=obj5;
        deleteStatement=obj;
    }

    /**
     * Returns a Flowable that RxRoom re-evaluates whenever reminder_for_day changes; the statement
     * is bound once here, and the MultiTaskCallable built from this DAO, 7 and that statement is
     * what RxRoom calls for each emission.
     */
    @Override
    public Flowable observeById(long id) {
        final RoomSql _statement = RoomSql.acquire("SELECT * FROM reminder_for_day WHERE id LIKE ?", 1);
        _statement.bindLong(1, id);
        return RxRoom.createFlowable((AppDatabase_Impl) database, new String[]{"reminder_for_day"}, new MultiTaskCallable(this,7,_statement));
    }

    /**
     * Returns the rows whose id is in the list; rows come back in SQLite's order rather than the
     * order of ids, and ids with no row are simply absent from the result.
     */
    @Override
    public ArrayList findByIds(List ids) {
        StringBuilder _stringBuilder = Z_2.l("SELECT * FROM reminder_for_day WHERE id IN (");
        final int _inputSize = ids.size();
        // As many placeholders are appended as there are ids, so the statement expects exactly
        // _inputSize bound arguments.
        PlaceholderBinder.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSql _statement = RoomSql.acquire(_sql, _inputSize);
        // Bind indexes start at 1, so with three ids the loop binds arguments 1, 2 and 3; bindLong
        // takes a primitive, so a null element in ids throws NullPointerException when unboxed.
        int _argIndex = 1;
        for (Long _item : (List<Long>) ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        RoomDatabaseHandle _db = (AppDatabase_Impl) database;
        _db.assertNotMainThread();
        final Cursor _cursor = RoomQuery.query(_db, _statement);
        try {
            final int _cursorIndexOfCategories = CursorColumns.getColumnIndexOrThrow(_cursor, "categories");
            final int _cursorIndexOfCount = CursorColumns.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfStartAt = CursorColumns.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfFinishAt = CursorColumns.getColumnIndexOrThrow(_cursor, "finish_at");
            final int _cursorIndexOfDayOfWeek = CursorColumns.getColumnIndexOrThrow(_cursor, "day_of_week");
            final int _cursorIndexOfSound = CursorColumns.getColumnIndexOrThrow(_cursor, "sound");
            final int _cursorIndexOfIsEnable = CursorColumns.getColumnIndexOrThrow(_cursor, "is_enable");
            final int _cursorIndexOfIsStart = CursorColumns.getColumnIndexOrThrow(_cursor, "is_start");
            final int _cursorIndexOfNotifyId = CursorColumns.getColumnIndexOrThrow(_cursor, "notify_id");
            final int _cursorIndexOfMessageIndex = CursorColumns.getColumnIndexOrThrow(_cursor, "message_index");
            final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTime = CursorColumns.getColumnIndexOrThrow(_cursor, "time");
            final ArrayList<ReminderForDayModel> _result = new ArrayList<ReminderForDayModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReminderForDayModel _item_1;
                final Set _tmpCategories;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCategories);
                _tmpCategories = ReminderConverters.toCategories(_tmp);
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final int _tmpStartAt;
                _tmpStartAt = _cursor.getInt(_cursorIndexOfStartAt);
                final int _tmpFinishAt;
                _tmpFinishAt = _cursor.getInt(_cursorIndexOfFinishAt);
                final Set _tmpDayOfWeek;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDayOfWeek);
                _tmpDayOfWeek = ReminderConverters.toDaysOfWeek(_tmp_1);
                final ReminderSound _tmpSound;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfSound);
                _tmpSound = ReminderConverters.toReminderSound(_tmp_2);
                final boolean _tmpIsEnable;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsEnable);
                _tmpIsEnable = _tmp_3 != 0;
                final boolean _tmpIsStart;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsStart);
                _tmpIsStart = _tmp_4 != 0;
                final int _tmpNotifyId;
                _tmpNotifyId = _cursor.getInt(_cursorIndexOfNotifyId);
                final int _tmpMessageIndex;
                _tmpMessageIndex = _cursor.getInt(_cursorIndexOfMessageIndex);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _item_1 = new ReminderForDayModel(_tmpCategories,_tmpCount,_tmpStartAt,_tmpFinishAt,_tmpDayOfWeek,_tmpSound,_tmpIsEnable,_tmpIsStart,_tmpNotifyId,_tmpMessageIndex,_tmpId,_tmpTime);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Hands the model to the deletion adapter inside a transaction; the cast throws
     * ClassCastException for any argument that is not a ReminderForDayModel.
     */
    @Override
    public void delete(Object obj) {
        ReminderForDayModel _tmp=(ReminderForDayModel)obj;
        RoomDatabaseHandle _db = (AppDatabase_Impl) database;
        _db.assertNotMainThread();
        _db.beginTransaction();
        try {
            ((ReminderDeletionAdapter) deleteAdapter).handle(_tmp);
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

    /**
     * Returns the id that the insertion adapter reports for the row; the transaction commits only
     * if that call returns normally.
     */
    @Override
    public long insertItem(Object obj) {
        ReminderForDayModel _tmp=(ReminderForDayModel)obj;
        RoomDatabaseHandle _db = (AppDatabase_Impl) database;
        _db.assertNotMainThread();
        _db.beginTransaction();
        try {
            final long _result;
            _result = ((ReminderInsertionAdapter) insertAdapter).insertAndReturnId(_tmp);
            _db.setTransactionSuccessful();
            return _result;
        } finally {
            _db.endTransaction();
        }
    }

    /**
     * Reuses the shared ReminderDeleteQuery: acquire a statement, bind the id as argument 1, run
     * it in a transaction, and always hand it back through release so later calls can reuse it.
     */
    @Override
    public void deleteById(long id) {
        RoomDatabaseHandle _db = (AppDatabase_Impl) database;
        _db.assertNotMainThread();
        SharedSQLiteStatement _stmtRelease =
                (ReminderDeleteQuery) deleteStatement;
        final SupportSQLiteStatement _stmt =
                _stmtRelease.acquire();
        _stmt.bindLong(1, id);
        // The nested finally blocks end the transaction before the statement is released, undoing
        // the steps in reverse order of acquisition.
        try {
            _db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                _db.setTransactionSuccessful();
            } finally {
                _db.endTransaction();
            }
        } finally {
            _stmtRelease.release(_stmt);
        }
    }

    /**
     * Deletes every row whose id is in the list in one transaction; the statement is compiled
     * fresh for each call because its placeholder count depends on the list size.
     */
    @Override
    public void deleteByIds(List _items) {
        RoomDatabaseHandle _db = (AppDatabase_Impl) database;
        _db.assertNotMainThread();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM reminder_for_day WHERE id IN (");
        PlaceholderBinder.appendPlaceholders(_items.size(), _stringBuilder);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        // compileStatement gives a statement owned by this call alone, unlike the shared one
        // deleteById acquires and releases.
        SupportSQLiteStatement _stmt = _db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : (List<Long>) _items) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        _db.beginTransaction();
        try {
            // All ids are bound before the transaction opens, so the transaction covers only the
            // single DELETE.
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

    /**
     * Collects the label of every missing required value into one string and throws when any are
     * missing; e.g. with database and insertAdapter null but deleteAdapter and deleteStatement
     * set, str becomes " pc symbol" and the message reads "Missing required properties: pc
     * symbol". converters is passed through unchecked and may be null.
     */
    public StackFrame build() {
        // The casts require database and deleteAdapter to hold Long, insertAdapter String and
        // deleteStatement Integer; any other type throws ClassCastException before the checks
        // finish.
        String str = (Long)this.database == null ? " pc" : "";
        if ((String)insertAdapter ==
                null) {
            str = str.concat(" symbol");
        }
        if ((Long)deleteAdapter == null) {
            str = Z_2.g(str, " offset");
        }
        if ((Integer)deleteStatement ==
                null) {
            str = Z_2.g(str, " importance");
        }
        // An empty str means no check appended a label, i.e. all four required values are present.
        if (str.isEmpty()) {

            return new StackFrame(
                    (Long)this.database, (String)insertAdapter, (String)converters, (Long)deleteAdapter,
                    (Integer)deleteStatement);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Stores the qp in converters and returns this so calls can be chained; d() reads it back as
     * the last Qe argument.
     */
    @Override
    public Ug i(qp eventListener) {
        this.converters = eventListener;
        return this;
    }

    /**
     * Stores the Ap in insertAdapter and returns this for chaining; d() reads it back.
     */
    @Override
    public Ug h(Ap eventRequest) {
        this.insertAdapter = eventRequest;
        return this;
    }

    /**
     * Kind 2 keeps only the Oe component in database; d() also needs deleteAdapter and
     * deleteStatement, which this constructor leaves null.
     */
    public ReminderDaoImpl(Oe component) {
        this.kind = 2;
        this.database = component;
    }

    /**
     * Kind 4 keeps the context in database, the executor in insertAdapter and the clock in
     * converters; create() fills deleteAdapter and deleteStatement afterwards.
     */
    public ReminderDaoImpl(Context context, ExecutorService executor, Clock clock, Xr signalStateEncryption, bs bs1, cs cs1) {
        this.kind = 4;
        this.database = context;
        this.insertAdapter = executor;
        this.converters = clock;
    }

    /**
     * Builds a Qe from all five fields; deleteAdapter and deleteStatement are each passed to Nq.J
     * with their expected class first, and a new Rh(20) and Fs are created on each call.
     */
    @Override
    public Qe d() {
        Nq.J((Wh) this.deleteAdapter, Wh.class);
        Nq.J((Xg) this.deleteStatement, Xg.class);
        return new Qe((Oe) database, new Rh(20), (Wh) this.deleteAdapter, (Xg) this.deleteStatement, new Fs(), (Ap) this.insertAdapter, (qp) this.converters);
    }

    /**
     * Success callback: kind 1 receives a Playable result of signal generation, and every other
     * kind receives an og and publishes it while holding the monitor of the kp in deleteStatement.
     */
    @Override
    public void p(Object obj) {
        switch (kind) {
            case 1:
                Playable _tmp = (Playable) obj;
                // The reporter is looked up once up front and may be null; every later report to
                // it is skipped in that case.
                Oq _callback = SignalGenerator.getReporter(
                        (WrappedObject) database, (Rc) insertAdapter);
                final SignalGenerator _tmp_2 = (SignalGenerator) deleteStatement;
                final AtomicBoolean _uiThreadHandler = _tmp_2.generating;
                final String _signalTypeKey = _tmp_2.signalTypeKey;
                final String _signalInstanceCountKey = _tmp_2.signalInstanceCountKey;

                // The shared generating flag is set before any branch, so it is true even when
                // generation is turned off below.
                _uiThreadHandler.set(true);
                // When the AdSettings flag c7_2.l7 is false, the request is answered with a fixed
                // error message instead of signals.
                if (!((Boolean) AdSettings.instance.flags.get(c7_2.l7)).booleanValue()) {
                    Kc _callbackTmp = (Kc) converters;

                    final String _errorMessage = "QueryInfo generation has been disabled.";
                    // A RemoteException from the callback is only logged, with its text appended
                    // to the message, so the reporting below still runs.
                    try {
                        if (_callbackTmp != null) {
                            _callbackTmp.z(_errorMessage);
                        }
                    } catch (RemoteException rE) {
                        String _remoteExceptionMessage = rE.toString();
                        final String _message = _errorMessage.concat(_remoteExceptionMessage);
                        ClientLog.warn(_message);
                    }
                    // The reporter is told only when the z7_2.e flag is on and a reporter exists;
                    // otherwise this path ends with only the callback informed.
                    if (!((Boolean) z7_2.e.s()).booleanValue() || _callback == null) {
                        return;
                    }
                    final Jq queryInfoSignals =
                            (Jq) deleteAdapter;
                    queryInfoSignals.v(_errorMessage);
                    queryInfoSignals.d(false);
                    _callback.a(queryInfoSignals);
                    _callback.h();
                    return;
                }
                final Kc _callbackTmp = (Kc) converters;
                final Jq queryInfoSignals =
                        (Jq) deleteAdapter;
                try {
                    // A null Playable skips all request handling and answers the callback with
                    // three nulls, still ending with d(true).
                    if (_tmp != null) {
                        final String _adObject = _tmp.requestId;
                        final JSONObject _requestJsonObject;
                        try {
                            // detailedRequestJson is used when non-empty, otherwise
                            // plainRequestJson; whichever string is chosen must parse as JSON or
                            // the catch below answers the callback with an internal error.
                            if (!TextUtils.isEmpty(_tmp.detailedRequestJson)) {
                                _requestJsonObject = new JSONObject(_tmp.detailedRequestJson);
                            } else {
                                _requestJsonObject = new JSONObject(_tmp.plainRequestJson);
                            }
                        } catch (JSONException jsonException) {
                            ClientLog.error("Failed to create JSON object from the request string.");
                            if (_callbackTmp != null) {
                                final String _errorMessage = "Internal error for request JSON: " + jsonException.toString();
                                _callbackTmp.z(_errorMessage);
                            }
                            queryInfoSignals.c(jsonException);
                            queryInfoSignals.d(false);
                            AdServices.instance.exceptionReporter.report("SignalGeneratorImpl.generateSignals.onSuccess", jsonException);
                            // Returning from inside the try still runs the finally block, so the
                            // reporter also sees the signals on this failure path.
                            return;
                        }
                        // optString with an empty default makes a missing request_id and an empty
                        // one take the same path.
                        final String _requestId = _requestJsonObject.optString("request_id", "");
                        if (TextUtils.isEmpty(_requestId)) {
                            ClientLog.error("The request ID is empty in request JSON.");
                            if (_callbackTmp != null) {
                                final String _errorMessage = "Internal error: request ID is empty in request JSON.";
                                _callbackTmp.z(_errorMessage);
                            }
                            queryInfoSignals.v("Request ID empty");
                            queryInfoSignals.d(false);
                            return;
                        }
                        final Bundle _requestExtras = _tmp.extras;
                        // With instance counting on and extras present, an existing value under
                        // the key is left alone; -1 stands for absent, and only then is the
                        // current instanceCount written, e.g. 4 when instanceCount holds 4.
                        if (_tmp_2.countInstances
                                && _requestExtras
                                != null) {
                            final int _existingIdx = _requestExtras.getInt(_signalInstanceCountKey, -1);
                            if (_existingIdx == -1) {
                                final int _generatedIdx = _tmp_2.instanceCount.get();
                                _requestExtras.putInt(_signalInstanceCountKey, _generatedIdx);
                            }
                        }
                        if (_tmp_2.addSignalType
                                && _requestExtras
                                != null) {
                            final String _signalTypeValue = _requestExtras.getString(_signalTypeKey);
                            if (TextUtils.isEmpty(_signalTypeValue)) {
                                // The signal value is computed once per SignalGenerator and
                                // cached; it is recomputed only while cachedSignalValue is empty.
                                if (TextUtils.isEmpty(_tmp_2.cachedSignalValue)) {
                                    final String _signalValue =
                                            AdServices.instance.util.getSignalValue(_tmp_2.context, _tmp_2.clientInfo.version);
                                    _tmp_2.cachedSignalValue = _signalValue;
                                }
                                final String _cachedSignalValue = _tmp_2.cachedSignalValue;
                                _requestExtras.putString(_signalTypeKey, _cachedSignalValue);
                            }
                        }
                        // The callback receives the same JSON string that was parsed above, along
                        // with the extras that may just have been updated.
                        if (_callbackTmp != null) {
                            if (TextUtils.isEmpty(_tmp.detailedRequestJson)) {
                                final String _plainRequestJson = _tmp.plainRequestJson;
                                _callbackTmp.L1(_adObject, _plainRequestJson, _requestExtras);
                            } else {
                                final String _detailedRequestJson = _tmp.detailedRequestJson;
                                _callbackTmp.L1(_adObject, _detailedRequestJson, _requestExtras);
                            }
                        }
                        queryInfoSignals.d(true);
                        return;
                    }
                    if (_callbackTmp != null) {
                        _callbackTmp.L1(null, null, null);
                    }
                    queryInfoSignals.d(true);
                } catch (RemoteException remoteException) {
                    queryInfoSignals.c(remoteException);
                    queryInfoSignals.d(false);
                    final String _emptyMessage = "";
                    ClientLog.errorWithCause(_emptyMessage, remoteException);
                    AdServices.instance.exceptionReporter.report("SignalGeneratorImpl.generateSignals.onSuccess", remoteException);
                } finally {
                    // Every path reports the signals once the request has been handled.
                    if (((Boolean) z7_2.e.s()).booleanValue()) {
                        if (_callback != null) {
                            _callback.a(queryInfoSignals);
                            _callback.h();
                        }
                    }
                }
                return;
            // Ad-loading success runs under the kp monitor, the same one w takes on failure, so
            // clearing j and delivering the ad cannot interleave with the failure path.
            default:
                og ad = (og) obj;
                final kp lock = (kp) deleteStatement;

                synchronized (lock) {
                    kp adLoader = (kp) deleteStatement;
                    adLoader.j = null;
                    if (((Boolean) AdSettings.instance.flags.get(c7_2.M7)).booleanValue()) {
                        Fs responseInfo = ad.g.e;
                        Hh adConfiguration = (Hh) responseInfo.G;
                        jp adLoaderRef = adLoader.d;
                        adConfiguration.I = adLoaderRef;
                    }

                    final Qn output = (Qn) database;
                    // The ad is delivered to the Qn output before either reporting branch runs.
                    output.d(ad);

                    Oq listener;
                    // With z7_2.c on and an Oq in insertAdapter, the listener gets g, e, the Jq
                    // and h in that order; otherwise the Jq is filled and its m() result goes to
                    // the kp's h. Both branches call d(true) on the Jq.
                    if (((Boolean) z7_2.c.s()).booleanValue() && (listener = (Oq) insertAdapter) != null) {
                        listener.g(ad.a.b);
                        listener.e(ad.f.e);
                        final Jq inputData = (Jq) converters;
                        inputData.d(true);
                        listener.a(inputData);
                        listener.h();
                    } else {
                        final Pq legacyOutput = ((kp) deleteStatement).h;
                        Jq inputQueryInfo = (Jq) converters;
                        inputQueryInfo.b(ad.a.b);
                        inputQueryInfo.I(ad.f.e);
                        inputQueryInfo.d(true);
                        legacyOutput.b(inputQueryInfo.m());
                    }
                }
        }
    }

    /**
     * Failure callback, paired with p and switching on kind in the same way.
     */
    @Override
    public void w(Throwable _tmp) {
        switch (kind) {
            case 1:
                final String _failureErrorMessage = _tmp.getMessage();
                // Flag c7_2.q7 chooses whether the failure goes to reportNormal or report, under
                // the same tag either way.
                final Z6 signalLogNormalOverrideFlagId = c7_2.q7;
                if (((Boolean) AdSettings.instance.flags.get(
                        signalLogNormalOverrideFlagId)).booleanValue()) {
                    AdServices.instance.exceptionReporter.reportNormal("SignalGeneratorImpl.generateSignals", _tmp);
                } else {
                    AdServices.instance.exceptionReporter.report("SignalGeneratorImpl.generateSignals", _tmp);
                }
                Oq _callback = SignalGenerator.getReporter(
                        (WrappedObject) database, (Rc) insertAdapter);
                // Uses the same flag and reporter check as the success path, but calls c with the
                // Throwable and d(false) instead of d(true).
                if (((Boolean) z7_2.e.s()).booleanValue()
                        && _callback != null) {
                    final Jq queryInfoSignals =
                            (Jq) deleteAdapter;
                    queryInfoSignals.c(_tmp);
                    queryInfoSignals.d(false);
                    _callback.a(queryInfoSignals);
                    _callback.h();
                }
                // The callback always gets a message: the exact unsupported-format text passes
                // through unchanged and anything else is prefixed, e.g. a Throwable message
                // "timeout" becomes "Internal error. timeout" and a null message becomes "Internal
                // error. null".
                Kc _callbackTmp = (Kc) converters;
                try {
                    if (_callbackTmp != null) {
                        final String formatNotSupportedMessage = "Unknown format is no longer supported.";
                        String _errorMessage;
                        if (formatNotSupportedMessage.equals(_failureErrorMessage)) {
                            _errorMessage = _failureErrorMessage;
                        } else {
                            _errorMessage = "Internal error. " + _failureErrorMessage;
                        }
                        _callbackTmp.z(_errorMessage);
                    }
                    return;
                } catch (RemoteException remoteException) {
                    String theEmptyStringForNoReason = "";
                    // A RemoteException from the callback is logged and swallowed; the reporting
                    // above has already run by then.
                    ClientLog.errorWithCause(theEmptyStringForNoReason, remoteException);
                    return;
                }
            // Ad-loading failure: logs when c7_2.u5 is on, turns the Throwable into an AdError,
            // then under the kp monitor clears j, routes the error, calls a_4 on the Qn output and
            // reports the failure.
            default:
                final Z6 loggingFlagId = c7_2.u5;
                AdSettings adSettings = AdSettings.instance;
                if ((Boolean) adSettings.flags.get(loggingFlagId)) {
                    AdLog.log(
                            "App open ad failed to load",
                            _tmp);
                }
                // The request is read before the monitor is taken; when it is null the AdError is
                // built with null as its second argument, otherwise with request.e().l.
                final Qe request = (Qe) ((kp) deleteStatement).e.h();
                final AdError error;
                if (request == null) {
                    error = Bq.v(_tmp, null);
                } else {
                    error = Bq.v(_tmp, request.e().l);
                }

                final kp lock = (kp) deleteStatement;
                synchronized (lock) {
                    final kp adLoader = (kp) deleteStatement;
                    adLoader.j = null;

                    // With a request the error goes to request.B0.e() and, if c7_2.M7 is on, a qm
                    // holding this and the error is passed to b.execute; without one it goes to
                    // adLoader.d and the hp in deleteAdapter is passed through the loader's b(...)
                    // chain.
                    if (request != null) {
                        ((eh) request.B0.e()).Q(error);
                        final Z6 logLastTwoResponseIdsId = c7_2.M7;

                        if (((Boolean) adSettings.flags.get(
                                logLastTwoResponseIdsId)).booleanValue()) {
                            ((kp) deleteStatement).b.execute(new qm(this, 4, error));
                        }
                    } else {
                        adLoader.d.Q(error);
                        final hp adRequest = (hp) deleteAdapter;
                        ((kp) deleteStatement).b(adRequest).d().e().f.d();
                    }

                    final String tag = "AppOpenAdLoader.onFailure";

                    // vr.z receives the AdError's code, the AppOpenAdLoader.onFailure tag and the
                    // original Throwable.
                    vr.z(error.code, tag, _tmp);

                    final Qn outputQn = (Qn) database;
                    outputQn.a_4();

                    Oq adResponseListener;
                    // Mirrors the success branch: the listener branch calls c(error) and then gets
                    // the Jq after d(false), while the other branch puts the error and Throwable
                    // into the Jq and passes its m() result to the kp's h.
                    if (((Boolean) z7_2.c.s()).booleanValue() && (adResponseListener = (Oq) insertAdapter) != null) {
                        adResponseListener.c(error);
                        final Jq newAdResponseDataJq = (Jq) converters;
                        newAdResponseDataJq.c(_tmp);
                        newAdResponseDataJq.d(false);
                        adResponseListener.a(newAdResponseDataJq);
                        adResponseListener.h();
                    } else {
                        final Pq legacyOutputPq = ((kp) deleteStatement).h;
                        final Jq newInputJq = (Jq) converters;
                        newInputJq.h(error);
                        newInputJq.c(_tmp);
                        newInputJq.d(false);
                        legacyOutputPq.b(newInputJq.m());
                    }
                }
        }
    }

}
