/*
 * Keeps one set of five untyped fields that serve one of several unrelated roles, chosen by the
 * constructor that built the instance: a Room data-access object for the app_widget table, a
 * comma-joined operation queue saved in SharedPreferences, a payload dispatcher that hands events
 * to an upload scheduler, a registry of keyed primitives grouped by output prefix, the success and
 * failure callbacks of a rewarded ad load, and a source of display items keyed by sorted event
 * times. Each method casts the fields to the types its own constructor stored, so calling a method
 * from a different role fails with ClassCastException. Room methods run their writes inside
 * begin/setSuccessful/end transactions and release statements and cursors in finally blocks.
 */
package affirmation.store;

import app.analytics.model.MultiTaskCallable;

import app.dispatch2.DeleteTask;

import tasks.UploadTask;

import ads.AdSettings;
import ads.AdError;

import adutil.AdLog;

import androidx.room.RxRoom;
import room.RoomDatabaseHandle;
import io.reactivex.Flowable;
import androidx.room.SharedSQLiteStatement;
import room.RoomSql;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.B1_2;
import com.google.android.gms.internal.ads.Bq;
import com.google.android.gms.internal.ads.Dy;
import com.google.android.gms.internal.ads.Fs;
import com.google.android.gms.internal.ads.Hh;
import com.google.android.gms.internal.ads.Hp;
import com.google.android.gms.internal.ads.Jp;
import com.google.android.gms.internal.ads.Jq;
import com.google.android.gms.internal.ads.Lp;
import com.google.android.gms.internal.ads.Mf;
import com.google.android.gms.internal.ads.Oq;
import com.google.android.gms.internal.ads.Pq;
import com.google.android.gms.internal.ads.Pw;
import com.google.android.gms.internal.ads.Qn;
import com.google.android.gms.internal.ads.Ru;
import com.google.android.gms.internal.ads.U1_2;
import com.google.android.gms.internal.ads.W1_2;
import com.google.android.gms.internal.ads.Ye;
import com.google.android.gms.internal.ads.Yk;
import com.google.android.gms.internal.ads.Yw;
import com.google.android.gms.internal.ads.Z1_2;
import com.google.android.gms.internal.ads.Z6;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.lz;
import com.google.android.gms.internal.ads.og;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.qm;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.z7_2;
import com.google.android.gms.internal.ads.zzgtp;
import com.google.android.gms.internal.auth.Z_2;

import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl;
import i.am.com.affirmation.domain.data.entity.enums.TextSize;
import i.am.com.affirmation.domain.data.entity.enums.UpdateInterval;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.collections.builders.ListBuilder;

import transport.Transport;
import transport.TransportFactory;
import transport.EventBatch;
import transport.EventPayload;

import transportapi.EncryptedPayload;
import transportapi.PayloadCallback;
import transportapi.PayloadEncoding;
import transportapi.PayloadTransformer;

import crashlytics.session.EventBuilder;

import app.scheduling.Scheduler;

import app.widget.model.AppWidget;

import androidx.room.util.CursorUtil;

import query.RoomQuery;

import sql.PlaceholderBinder;

import converters.ReminderConverters;

import repository.WidgetRepository;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each interface method works only on an instance built by the matching constructor; the Room
 * methods, for example, need the AppDatabase_Impl constructor.
 */
public final class WidgetDao implements WidgetRepository, B1_2, Ru {

    // The fields are shared by several roles; what each one holds depends on the constructor used.
    public Object queue;
    /**
     * Holds the database, the preferences, the base Transport, the W1_2 root, the Class, or the Qn
     * listener, depending on the role.
     */
    public final Object source;
    /**
     * Holds the insertion adapter, the preferences key, the destination name, the sorted
     * event-time array, the identifier-to-list map, or the Oq flow.
     */
    public Object key;
    /**
     * Holds the converters, the "," separator, the PayloadEncoding, the unmodifiable styles map,
     * the list of every added wrapper, or the Jq builder.
     */
    public final Object separator;
    /**
     * Holds the delete-by-id statement, the thread pool, the TransportFactory, the image-string
     * map, Pw.b, or the Lp loader.
     */
    public Object executor;

    /**
     * Creates a queue store and loads the entries saved in the preferences.
     *
     * @param sharedPreferences preferences holding the saved queue.
     * @param executor the scheduled thread pool executor
     * @return the initialised {@link WidgetDao}.
     */
    public static WidgetDao restoreQueue(
            SharedPreferences sharedPreferences,
            ScheduledThreadPoolExecutor executor) {
        // Builds the queue role first, so the preferences key and separator used below are
        // "topic_operation_queue" and ",".
        WidgetDao topicsStore = new WidgetDao(sharedPreferences, executor);
        // Holding the deque's lock keeps peekQueue and removeFromQueue from seeing a half-restored
        // queue.
        synchronized ((ArrayDeque) topicsStore.queue) {
            ((ArrayDeque) topicsStore.queue).clear();
            // An empty default means there is nothing to restore.
            String topicOperations =
                    ((SharedPreferences) topicsStore.source)
                            .getString((String) topicsStore.key, /* default value= */ "");
            // A missing key returns the empty default, which leaves the queue empty.
            if (!TextUtils.isEmpty(topicOperations)) {
                // Splitting happens only when the saved text holds the separator; text without any
                // comma adds nothing.
                if (topicOperations.contains((String) topicsStore.separator)) {
                    // The -1 limit keeps trailing empty pieces, for example "a,b," gives "a", "b"
                    // and "", and the empty one is then skipped below.
                    String[] split = topicOperations.split((String) topicsStore.separator, -1);
                    if (split.length == 0) {
                        Log.e(
                                "FirebaseMessaging",
                                "Corrupted queue. Please check the queue contents and item separator"
                                        + " provided");
                    }
                    // Pieces are appended in saved order, so the first saved entry becomes the
                    // head that peekQueue returns.
                    for (String splitItem : split) {
                        if (!TextUtils.isEmpty(splitItem)) {
                            ((ArrayDeque) topicsStore.queue).add(splitItem);
                        }
                    }
                }
            }
        }

        return topicsStore;
    }

    /**
     * Ad-load role used by p and w: the loader goes to executor, the listener to source, the flow
     * to key, the builder to separator and the request to queue.
     */
    public WidgetDao(Lp adLoader, Qn adListener, Oq flow, Jq eventBuilder, Jp request) {
        this.source = adListener;
        this.key = flow;
        this.separator = eventBuilder;
        this.queue = request;
        this.executor = adLoader;
    }

    /**
     * Field-by-field constructor; for dispatch the arguments must be a Transport, a destination
     * String, a PayloadEncoding, a PayloadTransformer and a TransportFactory, in that order.
     */
    public WidgetDao(Object source, Object key, Object separator, Object queue, Object executor) {
        this.source = source;
        this.key = key;
        this.separator = separator;
        this.queue = queue;
        this.executor = executor;
    }

    /**
     * Display-item role: regionMap is read by d as the per-region layout map and imageMap as the
     * store of Base64 image strings.
     */
    public WidgetDao(W1_2 root, HashMap styles, HashMap regionMap, HashMap imageMap) {
        this.source = root;
        this.queue = regionMap;
        this.executor = imageMap;
        this.separator = Collections.unmodifiableMap(styles);
        // A TreeSet both sorts the times that root.g adds and drops duplicates, so B and a see an
        // ascending array with distinct values.
        TreeSet eventTimeSet = new TreeSet<>();
        int index = 0;
        root.g(eventTimeSet, false);
        long[] eventTimes = new long[eventTimeSet.size()];
        Iterator iterator = eventTimeSet.iterator();
        while (iterator.hasNext()) {
            // Unboxing each Long copies the set into a primitive array indexed by position.
            eventTimes[index] = (Long) iterator.next();
            index++;
        }
        this.key = eventTimes;
    }

    /**
     * Registry role: addEntry fills the map and list created here; queue starts null, meaning no
     * primary wrapper yet.
     */
    public WidgetDao(Class primitiveClass) {
        this.key = new HashMap<>();
        this.separator = new ArrayList<>();
        this.source = primitiveClass;
        this.executor = Pw.b;
    }

    /**
     * Room role: the insertion adapter goes in key, the adapter used by update in queue and the
     * delete-by-id statement in executor.
     */
    public WidgetDao(AppDatabase_Impl __db) {
        this.separator = new ReminderConverters();
        this.source = __db;
        this.key = new ReminderInsertionAdapter(this, __db, 0);
        this.queue = new ReminderDeletionAdapter(__db, 0);
        this.executor = new ReminderDeleteQuery(__db, 0);
        new ReminderDeleteQuery(__db, 1);
    }

    /**
     * Queue role: starts with an empty deque; restoreQueue fills it from the preferences.
     */
    public WidgetDao(
            SharedPreferences sharedPreferences,
            ScheduledThreadPoolExecutor executor) {
        this.queue = new ArrayDeque<>();
        this.source = sharedPreferences;
        this.key = "topic_operation_queue";
        this.separator = ",";
        this.executor = executor;
    }

    /**
     * Casts the argument to AppWidget and returns the value the insertion adapter's h yields for
     * it, committed only if h completes.
     */
    @Override
    public long insertItem(Object o) {
        AppWidget entity = (AppWidget) o;
        RoomDatabaseHandle database = (AppDatabase_Impl) this.source;
        // Room rejects this blocking call while a suspending transaction is open on the current
        // thread.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long l = ((ReminderInsertionAdapter) this.key).h(entity);
            // Without marking success, endTransaction rolls the insert back; an exception from h
            // skips this line and so rolls back.
            database.setTransactionSuccessful();
            return l;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ListBuilder insertAll(List entities) {
        RoomDatabaseHandle database = (AppDatabase_Impl) this.source;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ListBuilder ids = ((ReminderInsertionAdapter) this.key).i(entities);
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(Object o) {
        AppWidget entity = (AppWidget) o;
        RoomDatabaseHandle database = (AppDatabase_Impl) this.source;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((ReminderDeletionAdapter) this.queue).e(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(Object o) {
        deleteById(((AppWidget) o).id);
    }

    @Override
    public void deleteById(long id) {
        RoomDatabaseHandle database = (AppDatabase_Impl) this.source;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteByIdQuery = (ReminderDeleteQuery) this.executor;
        SupportSQLiteStatement stmt = deleteByIdQuery.acquire();
        // The statement has a single placeholder, bound at index 1 to the id.
        stmt.bindLong(1, id);
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The outer finally returns the statement even when the transaction throws, so the
            // next caller can acquire it.
            deleteByIdQuery.release(stmt);
        }
    }

    @Override
    public void deleteByIds(List ids) {
        RoomDatabaseHandle database = (AppDatabase_Impl) this.source;
        database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM app_widget WHERE id IN (");
        PlaceholderBinder.appendPlaceholders(ids.size(), _stringBuilder);
        _stringBuilder.append(")");
        SupportSQLiteStatement __stmt =
                database.compileStatement(
                        _stringBuilder.toString());
        int _argIndex = 1;
        // Bind indexes start at 1: ids [4, 9] bind 4 at index 1 and 9 at index 2; a null element
        // throws NullPointerException on unboxing.
        for (java.lang.Long _item : (java.util.List<Long>)ids) {
            __stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        database.beginTransaction();
        try {
            __stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList getAll() {
        RoomSql _statement =
                RoomSql.acquire("SELECT * FROM app_widget", 0);
        RoomDatabaseHandle database = (AppDatabase_Impl) this.source;
        database.assertNotSuspendingTransaction();
        Cursor _cursor = RoomQuery.query(database, _statement);
        try {
            // Column indexes are looked up once by name before the loop; a missing column throws
            // before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
            int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "text_size");
            int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
            int _cursorIndexOfMessageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "message_index");
            // The cursor's row count only sizes the list up front; rows are still added one at a
            // time in the loop.
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                UpdateInterval _tmpInterval;
                // The interval, text size and category columns are stored as strings and converted
                // back through the static ReminderConverters methods.
                _tmpInterval =
                        ReminderConverters.toUpdateInterval(_cursor.getString(_cursorIndexOfInterval));
                final TextSize _tmpTextSize;
                _tmpTextSize =
                        ReminderConverters
                            .toTextSize(_cursor.getString(_cursorIndexOfTextSize));
                final  int _tmpThemeId;
                _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
                final  String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final Set _tmpCategories;
                _tmpCategories =
                        ReminderConverters.toCategories(_cursor.getString(_cursorIndexOfCategories));
                final  int _tmpMessageIndex;
                _tmpMessageIndex = _cursor.getInt(_cursorIndexOfMessageIndex);
                final AppWidget _item;
                _item =
                        new AppWidget(
                                _tmpId, _tmpWidth, _tmpHeight, _tmpInterval, _tmpTextSize, _tmpThemeId,
                                _tmpName, _tmpCategories, _tmpMessageIndex);
                _result
                    .add(_item);
            }
            return _result;
        } finally {
                // Closing the cursor and releasing the statement run even if a conversion throws
                // part-way through the rows.
                _cursor.close();
                _statement.release();
        }
    }

    /**
     * Returns a Flowable that RxRoom re-queries through the MultiTaskCallable whenever the
     * app_widget table is invalidated, so subscribers receive fresh results after each write.
     */
    @Override public Flowable observeById(final long widgetId)
     {
        final RoomSql _statement =
                RoomSql.acquire("SELECT * FROM app_widget WHERE id LIKE ?", 1);
            int _argIndex = 1;
            // The widget id is bound once at index 1, so every re-run of the query uses the same
            // id.
            _statement.bindLong(_argIndex, widgetId);
        return RxRoom.createFlowable(
                (AppDatabase_Impl) this.source, new String[]{"app_widget"}, new MultiTaskCallable(this, 4, _statement));
    }

    @Override
    public Object findById(long widgetId) {
        RoomSql _statement =
                RoomSql.acquire("SELECT * FROM app_widget WHERE id LIKE ?", 1);
            int _argIndex = 1;
            _statement.bindLong(_argIndex, widgetId);
        RoomDatabaseHandle database = (AppDatabase_Impl) this.source;
        database.assertNotSuspendingTransaction();
        Cursor _cursor = RoomQuery.query(database, _statement);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
            int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "text_size");
            int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
            int _cursorIndexOfMessageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "message_index");
            final AppWidget _result;
            // Only the first row is read; any further matching rows are ignored.
            if (_cursor.moveToFirst()) {
                final  int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final  int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final  int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final UpdateInterval _tmpInterval;
                _tmpInterval =
                        ReminderConverters.toUpdateInterval(_cursor.getString(_cursorIndexOfInterval));
                final TextSize _tmpTextSize;
                _tmpTextSize =
                        ReminderConverters
                            .toTextSize(_cursor.getString(_cursorIndexOfTextSize));
                final  int _tmpThemeId;
                _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
                final  String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final Set _tmpCategories;
                _tmpCategories =
                        ReminderConverters.toCategories(_cursor.getString(_cursorIndexOfCategories));
                final  int _tmpMessageIndex;
                _tmpMessageIndex = _cursor.getInt(_cursorIndexOfMessageIndex);
                _result =
                        new AppWidget(
                                _tmpId, _tmpWidth, _tmpHeight, _tmpInterval, _tmpTextSize, _tmpThemeId,
                                _tmpName, _tmpCategories, _tmpMessageIndex);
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
     * Returns the head entry without removing it, or null when the queue is empty.
     */
    public String peekQueue() {
        synchronized ((ArrayDeque) queue) {
            return (String) ((ArrayDeque) queue).peek();
        }
    }

    /**
     * Removes the first entry equal to item under the deque's lock.
     */
    public boolean removeFromQueue(Object item) {
        synchronized ((ArrayDeque) queue) {
            boolean result = ((ArrayDeque) queue).remove(item);
            // The DeleteTask is submitted only when something was removed, so an absent item
            // schedules no work.
            if (result) {
                DeleteTask deleteTask =
                        new DeleteTask(1, this);
                    ((ScheduledThreadPoolExecutor) executor).execute(deleteTask);
            }
            return result;
        }
    }

    @Override
    public ArrayList findByIds(List ids) {
        StringBuilder _stringBuilder = Z_2.l("SELECT * FROM app_widget WHERE id IN (");
            int _inputSize = ids.size();
            PlaceholderBinder.appendPlaceholders(_inputSize, _stringBuilder);
            _stringBuilder.append(")");
            int _argCount = _inputSize;
            RoomSql _statement = RoomSql.acquire(_stringBuilder.toString(),
                _argCount);
            int _argIndex_1 = 1;
            // Each id is bound at 1-based positions that match the placeholders appended above.
            for (java.lang.Long _item : (java.util.List<Long>)ids) {
                _statement.bindLong(_argIndex_1, _item);
                _argIndex_1++;
            }
        RoomDatabaseHandle database = (AppDatabase_Impl) this.source;
        database.assertNotSuspendingTransaction();
        Cursor _cursor =
                RoomQuery.query(database, _statement);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
            int _cursorIndexOfTextSize = CursorUtil.getColumnIndexOrThrow(_cursor, "text_size");
            int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
            int _cursorIndexOfMessageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "message_index");
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                UpdateInterval _tmpInterval;
                _tmpInterval =
                        ReminderConverters.toUpdateInterval(_cursor.getString(_cursorIndexOfInterval));
                TextSize _tmpTextSize;
                _tmpTextSize =
                        ReminderConverters
                            .toTextSize(_cursor.getString(_cursorIndexOfTextSize));
                final  int _tmpThemeId;
                _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
                final  String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final Set _tmpCategories;
                _tmpCategories =
                        ReminderConverters.toCategories(_cursor.getString(_cursorIndexOfCategories));
                final  int _tmpMessageIndex;
                _tmpMessageIndex = _cursor.getInt(_cursorIndexOfMessageIndex);
                final AppWidget _item_1;
                _item_1 =
                        new AppWidget(
                                _tmpId, _tmpWidth, _tmpHeight, _tmpInterval, _tmpTextSize, _tmpThemeId,
                                _tmpName, _tmpCategories, _tmpMessageIndex);
                _result
                    .add(_item_1);
            }
            // The list may be shorter than ids when some ids match no row.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


    /**
     * Builds one event from the encrypted payload and submits its upload to the scheduler's
     * executor, returning before the upload runs; the callback is handed to the UploadTask.
     */
    public void dispatch(EncryptedPayload encrypted, PayloadCallback callback) {
        final Transport target = (Transport) this.source;
        final String destination = (String) this.key;
        final PayloadTransformer transformer = (PayloadTransformer) this.queue;
        // The transformer is checked before any other work, so a null one fails fast without
        // creating a transport or event.
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        final PayloadEncoding encoding = (PayloadEncoding) this.separator;
        final TransportFactory transportFactory = (TransportFactory) this.executor;
        // The priority carried by the payload selects the Transport that the upload task receives.
        final Transport transport = target.withPriority(encrypted.priority);
        final EventBuilder baseBuilder = new EventBuilder(10);
        baseBuilder.metadata = new HashMap();
        // Event and uptime times come from the factory's two clocks, read at the moment of
        // dispatch.
        baseBuilder.eventMillis = transportFactory.eventClock.getTime();
        baseBuilder.uptimeMillis = transportFactory.uptimeClock.getTime();
        baseBuilder.transportName = destination;
        // The transformer's output must be a byte array; it is wrapped together with the encoding
        // as the event's payload.
        baseBuilder.encodedPayload =
                new EventPayload(encoding, (byte[]) transformer.apply(encrypted.payload));
        baseBuilder.code = null;
        final EventBatch batch = baseBuilder.build();
        // Submitting to the scheduler's executor keeps the upload off the calling thread.
        Scheduler scheduler = (Scheduler) transportFactory.scheduler;
        scheduler.executor.execute(
                new UploadTask(scheduler, transport, callback, batch, 2));
    }

    /**
     * Adds a wrapper for primitive under the identifier made from fullPrimitive's output prefix,
     * and may mark it as the primary.
     */
    public void addEntry(Object primitive,
                         Dy fullPrimitive,
                         boolean primary)
            throws GeneralSecurityException {
        final HashMap map = (HashMap) this.key;
        final ArrayList list = (ArrayList) this.separator;
        // A null map makes every later call throw IllegalStateException before any state changes.
        if (map == null) {
            throw new IllegalStateException("addEntry cannot be called after build");
        }
        if (primitive == null) {
            throw new NullPointerException("`fullPrimitive` must not be null");
        }
        // Only a status of 3 is accepted; any other value throws before anything is stored.
        if (fullPrimitive.G() != 3) {
            throw new GeneralSecurityException("only ENABLED key is allowed");
        }
        final byte[] outputPrefix;
        // The prefix is chosen by the ordinal of B(): 1 uses Yw.b with the key id, 2 and 4 use
        // Yw.a with the key id, 3 uses the fixed Bq.d, and any other ordinal throws.
        switch (fullPrimitive.B().ordinal()) {
            case 1:
                outputPrefix = Yw.b(fullPrimitive.y()).b();
                break;
            case 2:
            case 4:
                outputPrefix = Yw.a(fullPrimitive.y()).b();
                break;
            case 3:
                outputPrefix = Bq.d;
                break;
            default:
                throw new GeneralSecurityException("unknown output prefix type");
        }
        final lz identifier = lz.a(outputPrefix);
        final int status = fullPrimitive.G();
        final zzgtp keyFormat = fullPrimitive.B();
        final int keyId = fullPrimitive.y();
        final String typeUrl = fullPrimitive.z().C();
        final ix keyWrapper =
                new ix(primitive, identifier, status, keyFormat, keyId, typeUrl);
        ArrayList arrayList = new ArrayList();
        arrayList.add(keyWrapper);
        // put replaces the list at once; when an earlier list existed it is merged below, so two
        // entries with the same prefix end as [first, second].
        List v = (List) map.put(identifier, Collections.unmodifiableList(arrayList));
        if (v != null) {
            ArrayList merged = new ArrayList();
            merged.addAll(v);
            merged.add(keyWrapper);
            // The stored list is rebuilt as a new unmodifiable list rather than changed in place,
            // because the previous list cannot be modified.
            map.put(identifier, Collections.unmodifiableList(merged));
        }
        // The flat list keeps every wrapper in insertion order, across all identifiers.
        list.add(keyWrapper);
        // A second primary throws, but by then its wrapper is already in the map and the list.
        if (primary) {
            if ((ix) this.queue != null) {
                throw new IllegalStateException(
                        "you cannot set two primary primitives");
            }
            this.queue = keyWrapper;
        }
    }

    @Override
    public void p(Object object) {
        final Lp lp = (Lp) this.executor;
        og loadedAd = (ek) object;
        synchronized (lp) {
            Fs fs = loadedAd.g.e;
            Hp listener = ((Lp) this.executor).d;
            ((Hh) fs.G).J = listener;
            ((Qn) this.source).d(loadedAd);
            Executor executor = ((Lp) this.executor).b;
            Hp hp = ((Lp) this.executor).d;
            Objects.requireNonNull(hp);
            // A Yk built from the same listener is posted to the loader's executor, and h is then
            // called on that listener directly.
            Yk task = new Yk(12, hp);
            executor.execute(task);
            ((Lp) this.executor).d.h();
            Oq flow;
            // When the z7_2.c flag reads true and a flow exists, the result is recorded on the
            // flow; otherwise it is sent through the loader's Pq.
            if (((Boolean) z7_2.c.s()).booleanValue()
                && (flow = (Oq) this.key) != null
            ) {
                flow.g(loadedAd.a.b);
                flow.e(loadedAd.f.e);
                ((Jq) this.separator).d(true);
                flow.a((Jq) this.separator);
                flow.h();
            } else {
                Pq pq = ((Lp) this.executor).g;
                ((Jq) this.separator).b(loadedAd.a.b);
                ((Jq) this.separator).I(loadedAd.f.e);
                ((Jq) this.separator).d(true);
                // The built record is handed to Pq.b only on the branch without a flow.
                pq.b(((Jq) this.separator).m());
            }
        }
    }

    @Override
    public void w(Throwable throwable) {
        final Z6 settingKey = c7_2.u5;
        // Logging depends on the u5 setting read from AdSettings flags.
        if ((Boolean) AdSettings.instance.flags.get(settingKey)) {
            AdLog.error("Rewarded ad failed to load", throwable);
        }
        Ye tag = (Ye) ((Lp) this.executor).e.h();
        AdError error;
        if (tag == null) {
            // Without a tag the error is built with null as its second argument; with a tag, its
            // e().l value is passed.
            error = Bq.v(throwable, null);
        } else {
            error = Bq.v(throwable, tag.e().l);
        }
        synchronized ((Lp) this.executor) {
            // With a tag the error goes to the tag's B0 listener and a qm is posted to the
            // executor; without one it goes to the loader's d listener and the chain reached from
            // b with the request is called.
            if (tag != null) {
                ((eh) tag.B0.e()).Q(error);
                qm qmVar = new qm(this, 6, error);
                ((Lp) this.executor).b.execute(qmVar);
            } else {
                ((Lp) this.executor).d.Q(error);
                ((Lp) this.executor).b((Jp) this.queue).d().e().f.d();
            }
            // The error code and the throwable are passed to vr.z together with a fixed label
            // naming this callback.
            vr.z(error.code, "RewardedAdLoader.onFailure", throwable);
            ((Qn) this.source).a_4();
            Oq flow;
            if (((Boolean) z7_2.c.s()).booleanValue()
                && (flow = (Oq) this.key) != null
            ) {
                flow.c(error);
                ((Jq) this.separator).c(throwable);
                ((Jq) this.separator).d(false);
                flow.a((Jq) this.separator);
                flow.h();
            } else {
                final Pq sender = ((Lp) this.executor).g;
                ((Jq) this.separator).h(error);
                ((Jq) this.separator).c(throwable);
                ((Jq) this.separator).d(false);
                // As in p, only the branch without a flow passes the built record to Pq.b.
                sender.b(((Jq) this.separator).m());
            }
        }
    }

    @Override
    public long B(int position) {
        return ((long[]) this.key)[position];
    }

    @Override
    public int a() {
        return ((long[]) this.key).length;
    }
    @Override
    public ArrayList d(long widgetId) {
        W1_2 widget = (W1_2) this.source;
        ArrayList multiClusterItems = new ArrayList();
        // Each pair placed in multiClusterItems links a region key (first) to an image key
        // (second).
        widget.h(widgetId, widget.h, multiClusterItems);
        TreeMap textInfos = new TreeMap();
        // The TreeMap orders text entries by their key, so text items come out sorted by it.
        widget.j(widgetId, false, widget.h, textInfos);
        HashMap imageInfos = (HashMap) this.queue;
        // The region map passed here is the same map read below for image and text layout.
        widget.i(widgetId, (Map) this.separator, imageInfos, widget.h, textInfos);
        ArrayList items = new ArrayList();
        int size = multiClusterItems.size();
        for (int i = 0; i < size; ++i) {
            Pair clusterResult = (Pair) multiClusterItems.get(i);
            Object key = clusterResult.second;
            String encoded = (String) ((HashMap) this.executor).get(key);
            // Pairs whose image key has no stored string are skipped, so they produce no item.
            if (encoded != null) {
                // Flag 0 is Base64.DEFAULT; BitmapFactory returns null for bytes it cannot decode,
                // and that null is passed on into Mf.
                byte[] data = Base64.decode(encoded, 0);
                Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                // The region map must hold an entry for every region reached; a missing one throws
                // NullPointerException on the field reads.
                Z1_2 info = (Z1_2) imageInfos.get(clusterResult.first);
                float zIndex = info.g;
                int backgroundColor = info.j;
                float rotation = info.c;
                int scale = info.e;
                float anchorX = info.b;
                float anchorY = info.f;
                // Rotation, scale, anchors, z-index and background color come from the region's
                // layout; the other arguments are the same constants for every image item.
                items.add(
                        new Mf(
                                null,
                                null,
                                null,
                                bmp,
                                rotation,
                                0,
                                scale,
                                anchorX,
                                0,
                                Integer.MIN_VALUE,
                                -3.4028235E38f,
                                anchorY,
                                zIndex,
                                backgroundColor,
                                0.0f));
            }
        }

        for (Iterator iterator = textInfos.entrySet().iterator();
                iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Z1_2 info = (Z1_2) imageInfos.get(entry.getKey());
            qf key = (qf) entry.getValue();
            int textIndex;
            int whitespaceStartIndex;
            int endIndex;
            CharSequence text = (CharSequence) key.a;
            Objects.requireNonNull(text);
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) text;
            // Text covered by each U1_2 span is replaced with nothing, removing those pieces
            // before whitespace is normalised.
            for (U1_2 span : (U1_2[])
                    spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), U1_2.class)) {
                spannableStringBuilder.replace(
                        spannableStringBuilder.getSpanStart(span),
                        spannableStringBuilder.getSpanEnd(span),
                        "");
            }

            // Collapse runs of spaces into one.
            for (textIndex = 0; textIndex < spannableStringBuilder.length(); ++textIndex) {
                // For "a   b", the space at index 1 runs to index 4, so count is 4 - 2 = 2 and
                // delete(1, 3) leaves "a b".
                int nextIndex = textIndex + 1;
                if (spannableStringBuilder.charAt(textIndex) == ' ') {
                    whitespaceStartIndex = nextIndex;
                    while (whitespaceStartIndex < spannableStringBuilder.length()
                            && spannableStringBuilder.charAt(whitespaceStartIndex) == ' ') {
                        ++whitespaceStartIndex;
                    }

                    int count = whitespaceStartIndex - nextIndex;
                    if (count > 0) {
                        spannableStringBuilder.delete(textIndex, textIndex + count);
                    }
                }
            }

            // After runs are collapsed there is at most one leading space, so removing one
            // character is enough.
            if (spannableStringBuilder.length() > 0
                    && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }

            // Drops a space right after a newline: "hi \n there" becomes "hi \nthere".
            for (textIndex = 0; textIndex < spannableStringBuilder.length() - 1; ++textIndex) {
                whitespaceStartIndex = textIndex + 1;
                if (spannableStringBuilder.charAt(textIndex) == '\n'
                        && spannableStringBuilder.charAt(whitespaceStartIndex) == ' ') {
                    endIndex = textIndex + 2;
                    spannableStringBuilder.delete(whitespaceStartIndex, endIndex);
                }
            }

            // After collapsing, at most one trailing space remains, so one deletion suffices.
            if (spannableStringBuilder.length() > 0
                    && spannableStringBuilder.charAt(
                            spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(
                        spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }

            // Drops a space right before a newline: "hi \nthere" becomes "hi\nthere".
            for (textIndex = 0; textIndex < spannableStringBuilder.length() - 1; ++textIndex) {
                whitespaceStartIndex = textIndex + 1;
                if (spannableStringBuilder.charAt(textIndex) == ' '
                        && spannableStringBuilder.charAt(whitespaceStartIndex) == '\n') {
                    spannableStringBuilder.delete(textIndex, whitespaceStartIndex);
                }
            }

            // Only one trailing newline is removed; two in a row would leave the first.
            if (spannableStringBuilder.length() > 0
                    && spannableStringBuilder.charAt(
                            spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(
                        spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }

            // Layout values from the region entry are copied onto the text builder before it
            // builds the item.
            key.e = info.c;
            key.f = info.d;
            key.g = info.e;
            key.h = info.b;
            key.l = info.f;
            key.k = info.i;
            key.j = info.h;
            key.n = info.j;
            // Each text entry gives exactly one item, added after all image items.
            items.add(key.a());
        }

        return items;
    }

}
