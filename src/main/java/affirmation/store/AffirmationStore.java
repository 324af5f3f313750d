/*
 * Acts as one of several unrelated collaborators, chosen by the constructor: a Room data-access
 * object for the own_affirmation table, a timed-text cue timeline, a service-connection callback
 * that hands a signals message to a blocking queue, a fetcher that sends a flags request only when
 * the last update is old enough, and a pair of load callbacks that report a result or failure.
 * Each constructor fills the five Object fields with different types, and each method casts those
 * fields back to the types it expects. A method therefore works only on an instance built by the
 * constructor that stored those types.
 */
package affirmation.store;

import app.analytics.model.MultiTaskCallable;

import ads.AdErrorInfo;
import ads.AdSettings;

import adsutil.AdLog;

import adsinfo.AdVersionInfo;

import client.ClientConnectionListener;
import client.ClientFailureListener;
import client.GmsClientBase;

import connection.ConnectionFailure;

import cue.TextCue;
import cue.TextCueBuilder;

import dao.UserAffirmationDao;

import entity.OwnAffirmation;

import futures.FutureResult;

import roomquery.QueryRunner;

import room.RoomDatabaseHandle;
import io.reactivex.Flowable;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;
import room.RoomSql;

import androidx.sqlite.db.SupportSQLiteStatement;

import sqlutil.SqlPlaceholders;

import subtitle.CueTimeline;

import support.CursorColumns;
import support.DynamiteVersions;

import timedtext.RemovedTextSpan;
import timedtext.TimedTextNode;
import timedtext.TimedTextRegion;

import util.ArraySearch;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import com.google.android.gms.internal.ads.Ag;
import com.google.android.gms.internal.ads.Bq;
import com.google.android.gms.internal.ads.Bz;
import com.google.android.gms.internal.ads.E7_2;
import com.google.android.gms.internal.ads.Fs;
import com.google.android.gms.internal.ads.Fz;
import com.google.android.gms.internal.ads.Hh;
import com.google.android.gms.internal.ads.Jq;
import com.google.android.gms.internal.ads.Kb;
import com.google.android.gms.internal.ads.Ln;
import com.google.android.gms.internal.ads.Lq;
import com.google.android.gms.internal.ads.Ne;
import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.Oq;
import com.google.android.gms.internal.ads.P3_2;
import com.google.android.gms.internal.ads.Pq;
import com.google.android.gms.internal.ads.Ru;
import com.google.android.gms.internal.ads.T9_2;
import com.google.android.gms.internal.ads.Uu;
import com.google.android.gms.internal.ads.Z6;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.eA;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.gq;
import com.google.android.gms.internal.ads.iE;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.og;
import com.google.android.gms.internal.ads.qm;
import com.google.android.gms.internal.ads.tg;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.xn;
import com.google.android.gms.internal.ads.z7_2;
import com.google.android.gms.internal.ads.zC;
import com.google.android.gms.internal.ads.zzgyg;
import com.google.android.gms.internal.auth.Z_2;

import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.collections.builders.ListBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class AffirmationStore implements UserAffirmationDao, Ru, ClientConnectionListener, ClientFailureListener, CueTimeline {

    /**
     * Holds the database in data-access mode, the service client in connection mode, the
     * timed-text root in timeline mode, or a lock object in flags mode; getIntAt reads it as an
     * int array and the load callbacks call into it.
     */
    public final Object owner;
    public final Object context;
    public final Object helper;
    public final Object queue;
    /**
     * The only mutable field: fetchFlagsIfStale fills it lazily with SharedPreferences while
     * holding the owner lock, and in other modes it holds request data, global styles, a remover
     * or a report builder.
     */
    public Object state;

    /**
     * Flags mode: owner is a private lock, context is the application context, which outlives any
     * activity, helper is the version info and queue is the flags client.
     */
    public AffirmationStore(Context context, T9_2 flagsClient, AdVersionInfo versionInfo) {
        owner = new Object();
        this.context = context.getApplicationContext();
        helper = versionInfo;
        queue = flagsClient;
    }

    /**
     * Builds the fallback signals message that the connection callbacks queue on failure, so a
     * reader waiting on the queue still receives a value on those paths.
     */
    public static P3_2 defaultSignals() {
        Fz builder = P3_2.Y();
        builder.d();
        P3_2.J((P3_2) builder.G, 32768L);
        return (P3_2) builder.b();
    }

    /**
     * Any JSONException is swallowed, so the caller gets an object holding whatever keys were
     * added before the failure; package_name is added only when its flag reads true.
     */
    public static JSONObject buildFlagsRequest(Context context, AdVersionInfo versionInfo) {
        JSONObject object = new JSONObject();
        try {
            if ((Boolean) E7_2.b.s()) {
                object.put("package_name", context.getPackageName());
            }
            object.put("js", versionInfo.jsVersion);
            object.put("mf", E7_2.c.s());
            object.put("cl", "697668803");
            object.put("rapid_rc", "dev");
            object.put("rapid_rollup", "HEAD");
            object.put("admob_module_version", 12451000);
            object.put("dynamite_local_version", 244410203);
            // Unlike the fixed values around it, this version is looked up at call time for the
            // named module.
            object.put("dynamite_version", DynamiteVersions.getRemoteVersion(context, "com.google.android.gms.ads.dynamite", false));
            object.put("container_version", 12451000);
        } catch (JSONException e) {
        }
        return object;
    }

    @Override
    public void onConnectionFailed(ConnectionFailure failure) {
        // If the put is interrupted, the exception is swallowed and nothing reaches the queue.
        try {
            ((LinkedBlockingQueue) queue).put(defaultSignals());
        } catch (InterruptedException e) {
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Same fallback as a connection failure: a suspended connection also queues the default
        // signals.
        try {
            ((LinkedBlockingQueue) queue).put(defaultSignals());
        } catch (InterruptedException e) {
        }
    }

    @Override
    public void onConnected() {
        // Runs on the client's handler thread; helper is the HandlerThread that the three-argument
        // constructor started.
        LinkedBlockingQueue queue = (LinkedBlockingQueue) this.queue;
        HandlerThread thread = (HandlerThread) helper;
        d5_2 service = null;
        // If the client cannot supply the service, the exception is swallowed, service stays null
        // and the whole request block below is skipped.
        try {
            service = (ms) ((js) owner).t();
        } catch (IllegalStateException | DeadObjectException e) {
        }
        if (service != null) {
            // Requests the signals from the service; falls back to default signals on any failure
            try {
                // The request carries the context and state fields, which in connection mode are
                // the request name and request data strings.
                ks request = new ks(1, (String) context, (String) state);
                Parcel data = service.n1();
                f5_2.c(data, request);
                // Sends the parcel with transaction code 1 and reads the reply through the
                // response's CREATOR; the reply is recycled once it has been read.
                Parcel reply = service.y3(data, 1);
                ls response = (ls) f5_2.a(reply, ls.CREATOR);
                reply.recycle();
                // The response may arrive as raw bytes instead of a parsed message; they are
                // parsed here and then cleared. A parse failure becomes an IllegalStateException,
                // which the outer catch turns into queuing the default signals.
                if (response.G == null) {
                    try {
                        byte[] bytes = response.H;
                        Bz registry = Bz.a;
                        eA schema = eA.c;
                        response.G = P3_2.t0(bytes, Bz.b);
                        response.H = null;
                    } catch (zzgyg | NullPointerException e) {
                        throw new IllegalStateException(e);
                    }
                }
                response.t();
                queue.put(response.G);
            } catch (Throwable e) {
                // Any failure while requesting or parsing still leaves a value in the queue,
                // namely the default signals.
                try {
                    queue.put(defaultSignals());
                } catch (InterruptedException e1) {
                }
            } finally {
                // Runs after success or fallback alike, so each instance makes only one request
                // before its client disconnects and its thread stops.
                disconnectClient();
                thread.quit();
            }
        }
    }

    /**
     * Opens the preferences lazily under the owner lock, then compares the time since
     * js_last_update with a flag threshold. For example, with a last update at 1,000,000 ms, a
     * current time of 1,500,000 ms and a threshold of 600,000 ms, the difference is 500,000, which
     * is below the threshold, so Uu.G is returned without a request. Otherwise the JSON from
     * buildFlagsRequest goes to the flags client and the result is chained to Kb on cd.g.
     */
    public FutureResult fetchFlagsIfStale() {
        synchronized (owner) {
            if (state == null) {
                state = ((Context) context).getSharedPreferences("google_ads_flags_meta", 0);
            }
        }
        SharedPreferences preferences = (SharedPreferences) state;
        // A missing key reads as 0, so the elapsed time equals the current clock and the request
        // goes ahead unless the threshold is even larger.
        long lastUpdate = preferences != null ? preferences.getLong("js_last_update", 0L) : 0L;
        if (System.currentTimeMillis() - lastUpdate < (Long) E7_2.d.s()) {
            return Uu.G;
        }
        Context appContext = (Context) context;
        AdVersionInfo versionInfo = (AdVersionInfo) helper;
        return Bq.g0(((T9_2) queue).a(buildFlagsRequest(appContext, versionInfo)), new Kb(0, this), cd.g);
    }

    @Override
    public Object findById(long id) {
        // Takes a pooled query with one argument slot, which must go back to the pool through
        // release in the finally block.
        RoomSql query = RoomSql.acquire("SELECT * FROM own_affirmation WHERE id LIKE ?", 1);
        query.bindLong(1, id);
        RoomDatabaseHandle db = (AppDatabase_Impl) owner;
        db.assertNotMainThread();
        Cursor cursor = QueryRunner.query(db, query);
        OwnAffirmation affirmation;
        try {
            // Columns are looked up by name, so the order of columns in the table does not matter.
            int messageIndex = CursorColumns.requireIndex(cursor, "message");
            int timeIndex = CursorColumns.requireIndex(cursor, "time");
            int idIndex = CursorColumns.requireIndex(cursor, "id");
            // Only the first row is read; if there is no row, the method returns null.
            if (cursor.moveToFirst()) {
                String message = cursor.getString(messageIndex);
                long time = cursor.getLong(timeIndex);
                long rowId = cursor.getLong(idIndex);
                affirmation = new OwnAffirmation(time, rowId, message);
            } else {
                affirmation = null;
            }
        } finally {
            // Closes the cursor and returns the query to the pool even when reading throws.
            cursor.close();
            query.release();
        }
        return affirmation;
    }

    @Override
    public long insert(Object o) {
        OwnAffirmation affirmation = (OwnAffirmation) o;
        RoomDatabaseHandle db = (AppDatabase_Impl) owner;
        db.assertNotMainThread();
        SharedSQLiteStatement statementHolder = (SharedQuery) helper;
        SupportSQLiteStatement statement = statementHolder.acquire();
        String message = affirmation.message;
        statement.bindString(1, message);
        statement.bindLong(2, affirmation.time);
        statement.bindString(3, message);
        long rowId;
        try {
            db.beginTransaction();
            try {
                // If the insert throws, endTransaction runs without setTransactionSuccessful, so
                // the insert is rolled back.
                rowId = statement.executeInsert();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // The outer finally returns the statement to its holder even when the transaction
            // fails.
            statementHolder.release(statement);
        }
        return rowId;
    }

    /**
     * Only valid when owner holds an int array; an index out of range throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getIntAt(int i) {
        return ((int[]) owner)[i];
    }

    @Override
    public Flowable observeById(long id) {
        RoomSql query = RoomSql.acquire("SELECT * FROM own_affirmation WHERE id LIKE ?", 1);
        query.bindLong(1, id);
        String[] tables = {"own_affirmation"};
        MultiTaskCallable callable = new MultiTaskCallable(this, 6, query);
        return RxRoom.createFlowable((AppDatabase_Impl) owner, tables, callable);
    }

    @Override
    public ListBuilder insertAll(List list) {
        RoomDatabaseHandle db = (AppDatabase_Impl) owner;
        db.assertNotMainThread();
        db.beginTransaction();
        ListBuilder ids;
        try {
            ids = ((EntityInserter) context).insertAndReturnIds((List) list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }

    @Override
    public int indexOf(long time) {
        long[] times = (long[]) context;
        int index = ArraySearch.binarySearchCeil(times, time, false);
        return index >= times.length ? -1 : index;
    }

    @Override
    public boolean isEmpty() {
        boolean empty = false;
        RoomSql query = RoomSql.acquire("SELECT NOT EXISTS(SELECT 1 FROM own_affirmation)", 0);
        RoomDatabaseHandle db = (AppDatabase_Impl) owner;
        db.assertNotMainThread();
        Cursor cursor = QueryRunner.query(db, query);
        try {
            if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                empty = true;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return empty;
    }

    @Override
    public long insertItem(Object o) {
        OwnAffirmation affirmation = (OwnAffirmation) o;
        RoomDatabaseHandle db = (AppDatabase_Impl) owner;
        db.assertNotMainThread();
        db.beginTransaction();
        long rowId;
        try {
            rowId = ((EntityInserter) context).insertAndReturnId(affirmation);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return rowId;
    }

    @Override
    public ArrayList getAll() {
        RoomSql query = RoomSql.acquire("SELECT * FROM own_affirmation ORDER BY time ASC", 0);
        RoomDatabaseHandle db = (AppDatabase_Impl) owner;
        db.assertNotMainThread();
        Cursor cursor = QueryRunner.query(db, query);
        ArrayList list;
        try {
            int messageIndex = CursorColumns.requireIndex(cursor, "message");
            int timeIndex = CursorColumns.requireIndex(cursor, "time");
            int idIndex = CursorColumns.requireIndex(cursor, "id");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String message = cursor.getString(messageIndex);
                long time = cursor.getLong(timeIndex);
                long rowId = cursor.getLong(idIndex);
                list.add(new OwnAffirmation(time, rowId, message));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public void deleteById(long id) {
        RoomDatabaseHandle db = (AppDatabase_Impl) owner;
        db.assertNotMainThread();
        SharedSQLiteStatement statementHolder = (SharedQuery) queue;
        SupportSQLiteStatement statement = statementHolder.acquire();
        statement.bindLong(1, id);
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }

    /**
     * Disconnects only when the client is connected or still connecting, so calling this again, or
     * with a null client, does nothing.
     */
    public void disconnectClient() {
        GmsClientBase client = (js) owner;
        if (client != null && (client.isConnected() || client.isConnecting())) {
            client.disconnect();
        }
    }

    @Override
    public long getLongAt(int i) {
        return ((long[]) context)[i];
    }

    @Override
    public void delete(Object o) {
        OwnAffirmation affirmation = (OwnAffirmation) o;
        RoomDatabaseHandle db = (AppDatabase_Impl) owner;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            ((EntityRemover) state).handle(affirmation);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void p(Object o) {
        zC manager = (zC) helper;
        og loaded = (og) o;
        synchronized (manager) {
            Fs source = loaded.g.e;
            Ln ln = (Ln) ((gq) ((zC) helper).I).H;
            ((Hh) source.G).G = ln;
            ((xn) owner).d(loaded);
            ((Oe) ((zC) helper).G).a().execute(new tg(this, 1));
            Oq oq;
            // The context field is read only when the flag is true; a null context falls through
            // to the report built from state and sent to helper's J.
            if ((Boolean) z7_2.c.s() && (oq = (Oq) context) != null) {
                oq.g(loaded.a.b);
                oq.e(loaded.f.e);
                Jq jq = (Jq) state;
                jq.d(true);
                oq.a(jq);
                oq.h();
            } else {
                Pq pq = (Pq) ((zC) helper).J;
                Jq jq = (Jq) state;
                jq.b(loaded.a.b);
                jq.I(loaded.f.e);
                jq.d(true);
                pq.b(jq.m());
            }
        }
    }

    @Override
    public void deleteByIds(List list) {
        RoomDatabaseHandle db = (AppDatabase_Impl) owner;
        db.assertNotMainThread();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM own_affirmation WHERE id IN (");
        SqlPlaceholders.append(list.size(), builder);
        SupportSQLiteStatement statement = db.compileStatement(builder.append(")").toString());
        int index = 1;
        for (Long id : (List<Long>) list) {
            statement.bindLong(index, id);
            index++;
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public ArrayList findByIds(List list) {
        StringBuilder builder = Z_2.l("SELECT * FROM own_affirmation WHERE id IN (");
        int size = list.size();
        SqlPlaceholders.append(size, builder);
        RoomSql query = RoomSql.acquire(builder.append(") ORDER BY time ASC").toString(), size);
        int index = 1;
        for (Long id : (List<Long>) list) {
            query.bindLong(index, id);
            index++;
        }
        RoomDatabaseHandle db = (AppDatabase_Impl) owner;
        db.assertNotMainThread();
        Cursor cursor = QueryRunner.query(db, query);
        ArrayList result;
        try {
            int messageIndex = CursorColumns.requireIndex(cursor, "message");
            int timeIndex = CursorColumns.requireIndex(cursor, "time");
            int idIndex = CursorColumns.requireIndex(cursor, "id");
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String message = cursor.getString(messageIndex);
                long time = cursor.getLong(timeIndex);
                long rowId = cursor.getLong(idIndex);
                result.add(new OwnAffirmation(time, rowId, message));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public List getCues(long time) {
        TimedTextNode root = (TimedTextNode) owner;
        ArrayList imageRegions = new ArrayList<>();
        root.collectImageRegions(time, root.regionId, imageRegions);
        TreeMap textRegions = new TreeMap<>();
        root.collectTextRegions(time, false, root.regionId, textRegions);
        HashMap regions = (HashMap) queue;
        root.applyStyles(time, (Map) state, regions, root.regionId, textRegions);
        ArrayList cues = new ArrayList<>();
        for (Pair pair : (ArrayList<Pair>) imageRegions) {
            Object imageId = pair.second;
            String encoded = (String) ((HashMap) helper).get(imageId);
            // An image whose id has no encoded data is skipped instead of failing the whole call.
            if (encoded == null) {
                continue;
            }
            // Flag 0 is Base64.DEFAULT; the decoded bytes are turned into a Bitmap placed with the
            // region's line, anchor, position, size and vertical type.
            byte[] bytes = Base64.decode(encoded, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            TimedTextRegion region = (TimedTextRegion) regions.get(pair.first);
            cues.add(new TextCue(null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0, Integer.MIN_VALUE, -3.4028235E38F,
                    region.width, region.height, false, -16777216, region.verticalType, 0.0F));
        }
        for (Map.Entry entry : (Set<Map.Entry>) textRegions.entrySet()) {
            // A TreeMap iterates in key order, so text cues come out sorted by region key; a key
            // with no entry in regions makes the layout copy below throw NullPointerException.
            TimedTextRegion region = (TimedTextRegion) regions.get(entry.getKey());
            TextCueBuilder cueBuilder = (TextCueBuilder) entry.getValue();
            CharSequence text = cueBuilder.text;
            SpannableStringBuilder builder = (SpannableStringBuilder) text;
            // The span list is taken before any edits; each range marked with RemovedTextSpan is
            // replaced by empty text.
            for (RemovedTextSpan span : builder.getSpans(0, builder.length(), RemovedTextSpan.class)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "");
            }
            // Collapse runs of spaces into a single space
            for (int i = 0; i < builder.length(); i++) {
                // For "a   b" at i = 1, j stops at 4, so extra is 2 and delete(1, 3) leaves "a b";
                // the space at i is kept and only the extra ones are removed.
                if (builder.charAt(i) == ' ') {
                    int j;
                    int start = j = i + 1;
                    for (; j < builder.length() && builder.charAt(j) == ' '; j++) {
                    }
                    int extra = j - start;
                    if (extra > 0) {
                        builder.delete(i, extra + i);
                    }
                }
            }
            // After collapsing, at most one leading space can remain, so deleting one character is
            // enough.
            if (builder.length() > 0 && builder.charAt(0) == ' ') {
                builder.delete(0, 1);
            }
            // Drop spaces that follow a line break
            for (int i = 0; i < builder.length() - 1; i++) {
                // Collapsing left at most one space after a newline, so one deletion is enough;
                // "x\n y" becomes "x\ny".
                if (builder.charAt(i) == '\n') {
                    int next = i + 1;
                    if (builder.charAt(next) == ' ') {
                        builder.delete(next, i + 2);
                    }
                }
            }
            // Removes the single trailing space that collapsing may have left.
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
                builder.delete(builder.length() - 1, builder.length());
            }
            // Drop spaces that precede a line break
            for (int i = 0; i < builder.length() - 1; i++) {
                // delete(i, next) removes the space itself, so "x \ny" becomes "x\ny" and index i
                // now holds the newline.
                if (builder.charAt(i) == ' ') {
                    int next = i + 1;
                    if (builder.charAt(next) == '\n') {
                        builder.delete(i, next);
                    }
                }
            }
            // Only one trailing newline is removed.
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
                builder.delete(builder.length() - 1, builder.length());
            }
            // Copies the region's layout onto the builder before building the cue, so the text is
            // placed the same way as an image cue in that region.
            cueBuilder.line = region.line;
            cueBuilder.lineType = region.lineType;
            cueBuilder.lineAnchor = region.lineAnchor;
            cueBuilder.position = region.position;
            cueBuilder.size = region.width;
            cueBuilder.textSize = region.textSize;
            cueBuilder.textSizeType = region.textSizeType;
            cueBuilder.verticalType = region.verticalType;
            cues.add(cueBuilder.build());
        }
        return cues;
    }

    /**
     * Reads context as an array and returns the element at i; an index out of range throws.
     */
    public iE getEntryAt(int i) {
        return ((iE[]) context)[i];
    }

    @Override
    public void w(Throwable e) {
        Z6 logFlag = c7_2.u5;
        if ((Boolean) AdSettings.instance.flags.get(logFlag)) {
            AdLog.debug("Native ad failed to load", e);
        }
        Ne ne = (Ne) queue;
        AdErrorInfo error = Bq.v(e, ((Ag) ne.k0.e()).l);
        ((eh) ne.g0.e()).Q(error);
        zC manager = (zC) helper;
        ((Oe) manager.G).a().execute(new qm(this, 3, error));
        vr.z(error.code, "NativeAdLoader.onFailure", e);
        ((xn) owner).a_4();
        // Uses the same choice of path as p; the early return stops the report built from state
        // from being sent as well.
        boolean enabled = (Boolean) z7_2.c.s();
        Jq jq = (Jq) state;
        if (enabled) {
            Oq oq = (Oq) context;
            if (oq != null) {
                oq.c(error);
                jq.c(e);
                jq.d(false);
                oq.a(jq);
                oq.h();
                return;
            }
        }
        jq.h(error);
        jq.c(e);
        jq.d(false);
        Lq lq = jq.m();
        ((Pq) manager.J).b(lq);
    }

    @Override
    public int size() {
        return ((long[]) context).length;
    }

    /**
     * Callback mode: the loader goes in owner, the optional reporter in context, the report
     * builder in state, ne in queue and the manager in helper, which p also locks on.
     */
    public AffirmationStore(zC manager, xn loader, Oq oq, Jq jq, Ne ne) {
        owner = loader;
        context = oq;
        state = jq;
        queue = ne;
        helper = manager;
    }

    /**
     * Stores each argument without casting; which methods work depends on the types passed.
     */
    public AffirmationStore(Object owner, Object context, Object state, Object queue, Object helper) {
        this.owner = owner;
        this.context = context;
        this.state = state;
        this.queue = queue;
        this.helper = helper;
    }

    /**
     * The thread is started first because HandlerThread.getLooper returns null for a thread that
     * is not alive. The queue is created before connect, so a callback that arrives early already
     * has a queue to put into, and this instance serves as both listeners.
     */
    public AffirmationStore(Context context, String requestName, String requestData) {
        this.context = requestName;
        state = requestData;
        helper = new HandlerThread("GassClient");
        ((Thread) helper).start();
        owner = new js(9200000, context, ((HandlerThread) helper).getLooper(), this, this);
        queue = new LinkedBlockingQueue<>();
        ((GmsClientBase) owner).connect();
    }

    /**
     * A TreeSet sorts the event times and drops duplicates, so {0, 500, 500, 1200} becomes [0,
     * 500, 1200], the order that binary search in indexOf needs. The global styles are wrapped so
     * getCues cannot change them.
     */
    public AffirmationStore(TimedTextNode root, HashMap globalStyles, HashMap regions, HashMap images) {
        owner = root;
        queue = regions;
        helper = images;
        state = Collections.unmodifiableMap(globalStyles);
        TreeSet times = new TreeSet<>();
        int index = 0;
        root.collectEventTimes(times, false);
        long[] eventTimes = new long[times.size()];
        Iterator iterator = times.iterator();
        while (iterator.hasNext()) {
            eventTimes[index] = (Long) iterator.next();
            index++;
        }
        context = eventTimes;
    }

    /**
     * Data-access mode: the inserter goes in context and the remover in state, while the shared
     * statements in queue and helper serve deleteById and insert.
     */
    public AffirmationStore(AppDatabase_Impl db) {
        owner = db;
        context = new EntityInserter(db, 1);
        state = new EntityRemover(db, 2);
        queue = new SharedQuery(db, 5);
        new SharedQuery(db, 6);
        helper = new SharedQuery(db, 7);
    }
}
