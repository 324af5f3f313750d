/*
 * Bundles many unrelated callback and data-access roles into one class: the int kind picks a role,
 * and the single delegate field holds the object that role works on. Each method casts delegate to
 * the type it expects, so calling a method whose type does not match the delegate fails with a
 * ClassCastException. Constructors set kind and either take a delegate or build one, such as a
 * cached settings file, the app's meta-data Bundle, a ContentInfo builder, a content-provider
 * client or an empty map or list. The remaining methods ignore kind and act directly on the
 * delegate: Room queries over OwnAffirmationModel, work-record bookkeeping, manifest-load
 * callbacks, insets and swipe handling, analytics caching and crash breadcrumbs.
 */
package app.affirmation.data;

import analytics.AnalyticsFrontend;
import analytics.ClientEventListener;
import analytics.ConfigFlag;
import analytics.ConfigFlags;
import analytics.PersistedState;
import analytics.Player;
import analytics.WorkerThread;

import accessibility.ViewAction;

import activityresult.ActivityResultData;
import activityresult.ResultCallback;

import ads.AdSettings;

import adslog.AdsLog;

import adsruntime.AdsRuntime;

import adsignal.SignalGenerator;
import adsignal.SignalResult;

import breadcrumbs.EventReceiver;

import clip.ContentUriInfo;

import compat.ContentInfoApi;

import coordinator.ChildLayoutParams;
import coordinator.InsetsLayout;

import coroutines.AwaitContinuation;

import model.ValueItem;
import crashreport.CrashCore;
import crashreport.LogTask;
import crashreport.StreamUtils;

import cursor.CursorUtil;

import dao.DatabaseViewDao;

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel;

import fonts.ProviderQuery;

import fragment.HostFragment;
import fragment.PeriodHolder;
import fragment.PlaybackUpdate;

import loader.LoadActions;
import loader.LoadJob;
import loader.LoaderCallback;
import loader.ParsingLoadJob;

import loading.LoadErrorAction;

import media.Playable;

import navigation.NavArgsLazy;

import paging.PageListener;
import paging.StateListener;

import reflect.Intrinsics;

import room.RoomDatabaseHandle;
import io.reactivex.Flowable;
import room.RoomSql;
import androidx.room.RxRoom;

import crashlytics.session.EventBuilder;

import source.ManifestMediaSource;

import sql.PlaceholderBinder;

import state.WorkRequestState;

import tasks.CompletionListener;
import tasks.TaskImpl;

import util.AffirmationsObservables;
import util.ListUtilsKt;

import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoWrapper;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.MessageTarget;
import viewcompat.ViewCompatTags;

import workdb.ExecutionRecord;
import query.RoomQuery;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.Ru;
import com.google.android.gms.internal.ads.c7_2;
import com.google.android.gms.internal.auth.Z_2;
import accessibility.SwipeDismissTarget;

import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl;

import listener.ValueListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class DelegatingHandler implements DatabaseViewDao, CompletionListener, ClientEventListener, LoaderCallback,
        InsetsListener, ViewAction, ProviderQuery, Ru, ContentInfoBuilder, EventReceiver,
        ValueListener, StateListener, ResultCallback, PageListener {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * The object every role works on. It is cast on each use, so its runtime type must match the
     * method being called. onValueChanged replaces it after construction.
     */
    public Object delegate;

    /**
     * Takes the delegate as given. The caller must pass an object of the type that the chosen
     * role's methods cast to.
     */
    public DelegatingHandler(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Settings-cache role (kind 24): the delegate becomes a fixed-name JSON file inside the
     * builder's root directory, which readCachedSettings reads later. rootDir is cast to File, so
     * it must be one.
     */
    public DelegatingHandler(EventBuilder eventBuilder) {
        this.kind = 24;
        File base = (File) eventBuilder.rootDir;
        delegate = new File(base, "com.crashlytics.settings.json");
    }

    /**
     * Gives the role an empty container: a HashMap for kind 11, an ArrayList for 22, and a
     * LinkedHashMap for 26, which is the map takeByWorkSpecId, getOrCreateEntry and removeEntry
     * operate on. Every other kind gets a ConcurrentHashMap.
     */
    public DelegatingHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                delegate = new HashMap();
                new HashMap();
                break;
            case 22:
                delegate = new ArrayList();
                break;
            case 26:
                delegate = new LinkedHashMap();
                break;
            default:
                delegate = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
        }
    }

    /**
     * Sets only the kind and leaves delegate null until something assigns it, as onValueChanged
     * does.
     */
    public DelegatingHandler(int kind, boolean ignored) {
        this.kind = kind;
    }

    /**
     * Loads the app's own manifest meta-data into the delegate for getSessionsEnabled; flag 128 is
     * PackageManager.GET_META_DATA. A missing meta-data bundle is replaced by Bundle.EMPTY, so
     * later lookups work on an empty Bundle instead of null.
     */
    public DelegatingHandler(Context context) {
        this.kind = 9;
        try {
            Intrinsics.checkParameterNotNull(context, "context");
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128);
            Bundle meta = info.metaData;
            delegate = meta == null ? Bundle.EMPTY : meta;
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * ContentInfo role (kind 15): the delegate is the builder that setUri, setFlags, applyExtras
     * and buildContentInfo cast to ContentInfo.Builder and act on.
     */
    public DelegatingHandler(ClipData clipData, int flags) {
        this.kind = 15;
        delegate = ContentInfoApi.newBuilder(clipData, flags);
    }

    public DelegatingHandler(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 16;
        // Keeps the content URI, its description and the link URI together. API 25 and above get a
        // ContentUriInfo, while older versions get a NavArgsLazy holding the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            delegate = new ContentUriInfo(uri, clipDescription, linkUri);
        } else {
            delegate = new NavArgsLazy(uri, clipDescription, linkUri, 9);
        }
    }

    /**
     * Acquires an unstable client for the provider that serves uri. Android returns null when no
     * provider matches, and both queryProvider and close check for that. The client stays held
     * until close releases it.
     */
    public DelegatingHandler(Context context, Uri uri) {
        this.kind = 12;
        delegate = context.getContentResolver()
                .acquireUnstableContentProviderClient(uri);
    }

    /**
     * Serializes an event as an object with a name and a parameters object, copying each bundle
     * key as it is. For example, name "login" with a bundle {method=email} yields
     * {"name":"login","parameters":{"method":"email"}}. JSONObject.put throws JSONException on
     * values it rejects, such as NaN, and logBreadcrumb catches that.
     */
    public static String buildEventJson(String name, Bundle params) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonParameters = new JSONObject();

        for (String key : params.keySet()) {
            jsonParameters.put(key, params.get(key));
        }

        jsonObject.put("name", name);
        jsonObject.put("parameters", jsonParameters);
        return jsonObject.toString();
    }

    /**
     * Removes and returns every entry whose ExecutionRecord key carries the given workSpecId.
     * Matches are first copied into a separate map, because removing from backing while iterating
     * its entry set would throw ConcurrentModificationException. The returned list keeps insertion
     * order and is empty when nothing matches.
     */
    public List takeByWorkSpecId(String workSpecId) {
        Intrinsics.checkParameterNotNull(workSpecId, "workSpecId");
        LinkedHashMap backing = (LinkedHashMap) delegate;
        Map matched = new LinkedHashMap();

        for (Map.Entry entry : (Set<Map.Entry>) backing.entrySet()) {
            if (Intrinsics.areEqual(((ExecutionRecord) entry.getKey()).workSpecId, workSpecId)) {
                matched.put(entry.getKey(), entry.getValue());
            }
        }

        Iterator iterator = matched.keySet().iterator();
        while (iterator.hasNext()) {
            ExecutionRecord key = (ExecutionRecord) iterator.next();
            backing.remove(key);
        }

        return ListUtilsKt.toList((Iterable) matched.values());
    }

    /**
     * The detach callback and clearAnimation run only when a child exists at index, but
     * removeViewAt is called in every case.
     */
    public void removeChildAt(int index) {
        RecyclerView recyclerView = (RecyclerView) delegate;
        View child = recyclerView.getChildAt(index);
        if (child != null) {
            recyclerView.onChildDetachedFromWindow(child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    /**
     * Creates and stores a WorkRequestState the first time an id is seen, so repeated calls with
     * equal keys share one instance. ExecutionRecord equality decides which ids count as the same.
     */
    public WorkRequestState getOrCreateEntry(ExecutionRecord id) {
        LinkedHashMap map = (LinkedHashMap) delegate;
        Object existing = map.get(id);
        if (existing == null) {
            existing = new WorkRequestState(id);
            map.put(id, existing);
        }
        return (WorkRequestState) existing;
    }

    /**
     * Returns the removed state, or null when none was stored for id.
     */
    public WorkRequestState removeEntry(ExecutionRecord id) {
        Intrinsics.checkParameterNotNull(id, "id");
        return (WorkRequestState) ((LinkedHashMap) delegate).remove(id);
    }

    /**
     * Caches the latest event as a URI-style string together with the time it was stored, unless
     * collection is disabled. It must run on the player's worker thread: the scheduler is started
     * first, then assertOnThread checks the calling thread.
     */
    public void recordEvent(String eventName, Bundle params) {
        Player player = (Player) delegate;
        WorkerThread manager = player.scheduler;
        Player.ensureStarted(manager);
        manager.assertOnThread();
        if (!player.isCollectionDisabled()) {
            String recorded;
            if (params.isEmpty()) {
                recorded = null;
            } else {
                // An empty event name is replaced by "auto". Each parameter becomes a query
                // parameter, so event "open" with {src=home} is stored as "open?src=home".
                String safeEventName = eventName.isEmpty() ? "auto" : eventName;
                Uri.Builder builder = new Uri.Builder();
                builder.path(safeEventName);
                for (String key : params.keySet()) {
                    // getString returns null for a key that holds a non-string value, so only
                    // string values carry their content into the URI.
                    String value = params.getString(key);
                    builder.appendQueryParameter(key, value);
                }
                recorded = builder.build().toString();
            }

            // An empty bundle leaves recorded null, so nothing is written and the previously
            // cached event and time stay as they were.
            if (!TextUtils.isEmpty(recorded)) {
                PersistedState prefs = player.persistedState;
                Player.ensureInitialized(prefs);
                prefs.cachedEvent.set(recorded);
                Player.ensureInitialized(prefs);
                player.clock.getClass();
                long now = System.currentTimeMillis();
                prefs.cachedEventTime.set(now);
            }
        }
    }

    /**
     * A stored time above 0 counts as a cached event; 0 or less counts as none.
     */
    public boolean hasStoredTimestamp() {
        Player sessionsObject = (Player) delegate;
        PersistedState prefs = sessionsObject.persistedState;
        Player.ensureInitialized(prefs);
        long timestamp = prefs.cachedEventTime.get();
        return timestamp > 0L;
    }

    /**
     * Compares the cached event's age with the CACHED_EVENT_EXPIRY setting. An event stored 90 000
     * ms ago against an expiry of 60 000 is exceeded; an age exactly equal to the expiry is not.
     * With no stored time the result is false.
     */
    public boolean isTimeoutExceeded() {
        if (!hasStoredTimestamp()) {
            return false;
        }
        Player sessionsObject = (Player) delegate;
        sessionsObject.clock.getClass();
        long now = System.currentTimeMillis();
        PersistedState prefs = sessionsObject.persistedState;
        Player.ensureInitialized(prefs);
        long lastTimestamp = prefs.cachedEventTime.get();
        long elapsed = now - lastTimestamp;
        ConfigFlag key = ConfigFlags.CACHED_EVENT_EXPIRY;
        long timeoutMs = sessionsObject.config.getLong(null, key);
        return elapsed > timeoutMs;
    }

    /**
     * Only an empty or null event name is accepted: the params are logged as an "_err" event from
     * origin "auto" with the current time. Any non-empty name throws IllegalStateException.
     */
    @Override
    public void onClientEvent(String eventName, String message, Bundle params) {
        if (!TextUtils.isEmpty(eventName)) {
            AnalyticsFrontend analytics = (AnalyticsFrontend) delegate;
            ((Player) analytics.service).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        AnalyticsFrontend analytics = (AnalyticsFrontend) delegate;
        ((Player) analytics.service).clock.getClass();
        long timestampMs = System.currentTimeMillis();
        analytics.logEventInternal("auto", "_err", params, true, true, timestampMs);
    }

    @Override
    public boolean perform(View view) {
        SwipeDismissTarget behavior = (SwipeDismissTarget) delegate;
        // When the behavior accepts the view, the view is pushed one full width sideways and made
        // fully transparent, and true marks the action as handled. Otherwise nothing changes and
        // the method returns false.
        if (behavior.v(view)) {
            WeakHashMap tags = ViewCompatTags.viewTags;
            boolean rtl = view.getLayoutDirection() == 1;
            // Direction 0 in a right-to-left layout, or direction 1 in a left-to-right layout,
            // moves the view left by its width; every other case moves it right. For example, a
            // 300 px view with direction 1 in left-to-right layout is offset by -300.
            int swipeDirection = behavior.d;
            // Slide the view out on the side its swipe direction points to.
            ViewCompatTags.offsetHorizontally(view,
                    swipeDirection == 0 && rtl || swipeDirection == 1 && !rtl ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    /**
     * Synchronous lookup of one OwnAffirmationModel by id, returning null when no row matches. The
     * id is bound as an argument rather than concatenated into the SQL. The cursor and statement
     * are released in finally, even if reading a column throws.
     */
    @Override
    public Object findById(long id) {
        RoomSql statement = RoomSql.create("SELECT * FROM OwnAffirmationModel WHERE id LIKE ?", 1);
        statement.bindLong(1, id);
        RoomDatabaseHandle database = (AppDatabase_Impl) delegate;
        database.prepareQuery();
        Cursor cursor = RoomQuery.query(database, statement);
        try {
            int messageIndex = CursorUtil.columnIndex(cursor, "message");
            int idIndex = CursorUtil.columnIndex(cursor, "id");
            int timeIndex = CursorUtil.columnIndex(cursor, "time");
            int parentIdIndex = CursorUtil.columnIndex(cursor, "parent_id");
            int favoriteIndex = CursorUtil.columnIndex(cursor, "favorites_id");
            Object result = null;
            // Only the first row is mapped; any further matches are ignored.
            if (cursor.moveToFirst()) {
                String message = cursor.getString(messageIndex);
                long messageId = cursor.getLong(idIndex);
                long time = cursor.getLong(timeIndex);
                long parentId = cursor.getLong(parentIdIndex);
                Long favoriteId = null;
                // favorites_id may be NULL. It is read into a boxed Long only when present, so a
                // missing favorite stays null rather than becoming 0.
                if (!cursor.isNull(favoriteIndex)) {
                    favoriteId = cursor.getLong(favoriteIndex);
                }

                result = new OwnAffirmationModel(message, messageId, time, parentId, favoriteId);
            }

            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void onStateChanged(int state) {
    }

    /**
     * Releases the client acquired by the (Context, Uri) constructor. A null client, meaning no
     * provider was found, is skipped.
     */
    @Override
    public void close() {
        ContentProviderClient client = (ContentProviderClient) delegate;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public ContentInfoWrapper buildContentInfo() {
        // Each call builds a fresh ContentInfo from the builder's current settings.
        return new ContentInfoWrapper(new TypedWrapper(((ContentInfo.Builder) delegate).build()));
    }

    @Override
    public void applyExtras(Bundle extras) {
        ContentInfoApi.setExtras((ContentInfo.Builder) delegate, extras);
    }

    /**
     * Returns a Flowable that runs the id lookup through OwnAffirmationCallable. Through RxRoom,
     * it runs the lookup again whenever the OwnAffirmationModel table is invalidated.
     */
    @Override
    public Flowable observeById(long id) {
        RoomSql statement = RoomSql.create("SELECT * FROM OwnAffirmationModel WHERE id LIKE ?", 1);
        statement.bindLong(1, id);
        String[] tables = {"OwnAffirmationModel"};
        OwnAffirmationCallable callable = new OwnAffirmationCallable(this, statement, 1);
        return RxRoom.createFlowable((AppDatabase_Impl) delegate, tables, callable);
    }

    @Override
    public void onLoadCompleted(LoadJob loader, long loadTime, long elapsedLoadTime) {
        ParsingLoadJob mediaTaskInfo = (ParsingLoadJob) loader;
        ManifestMediaSource mediaSessionManager = (ManifestMediaSource) delegate;
        mediaSessionManager.getClass();
        Object requestUri = Playable.shared;
        long playlistPosition = mediaTaskInfo.taskId;
        Uri mediaUri = mediaTaskInfo.dataSource.lastUri;
        Playable mediaEvent = new Playable();
        mediaSessionManager.errorPolicy.getClass();
        mediaSessionManager.eventDispatcher.loadCompleted(mediaEvent, mediaTaskInfo.dataType, -1, null, 0, null,
                -9223372036854775807L, -9223372036854775807L);
        Long startTimeMs = (Long) mediaTaskInfo.result;
        // result must hold a Long, since a null would throw on unboxing. The offset is that value
        // minus loadTime; for example, 5 000 - 3 000 gives 2 000 ms.
        mediaSessionManager.timeOffsetMs = startTimeMs - loadTime;
        mediaSessionManager.refresh(true);
    }

    /**
     * Queries the provider with selection "query = ?" and queryParams as its arguments. Returns
     * null both when no client was acquired and when the call fails with RemoteException, which is
     * logged as a warning, so callers must handle a null cursor.
     */
    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] queryParams) {
        ContentProviderClient client = (ContentProviderClient) delegate;
        if (client == null) {
            return null;
        }
        try {
            String selection = "query = ?";
            return client.query(uri, projection, selection, queryParams, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void onValueChanged(ValueItem receiver) {
        // Makes receiver the target that logBreadcrumb reads; until this runs, a handler without a
        // delegate drops every breadcrumb. Log level 3 is Log.DEBUG.
        delegate = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public MessageTarget onApplyWindowInsets(View v, MessageTarget insets) {
        InsetsLayout coordinatorLayout = (InsetsLayout) delegate;
        // Insets equal to the ones the layout already holds skip the update and the relayout. The
        // insets are returned unchanged, not consumed.
        if (!Objects.equals(coordinatorLayout.S, insets)) {
            coordinatorLayout.S = insets;
            boolean hasInsets = insets.getTopInset() > 0;
            coordinatorLayout.T = hasInsets;
            // willNotDraw stays true only when the top inset is 0 or less and there is no
            // background. For example, a 24 px top inset makes the layout draw.
            coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.getBackground() == null);
            InsetsImpl rootInsets = insets.impl;
            if (!rootInsets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View child = coordinatorLayout.getChildAt(index);
                    WeakHashMap tags = ViewCompatTags.viewTags;
                    if (child.getFitsSystemWindows()
                            && ((ChildLayoutParams) child.getLayoutParams()).behavior != null
                            && rootInsets.isConsumed()) {
                        break;
                    }
                }
            }

            coordinatorLayout.requestLayout();
        }

        return insets;
    }

    @Override
    public void deliverIntentSenderResult(Object resultObject) {
        ActivityResultData result = (ActivityResultData) resultObject;
        PlaybackUpdate manager = (PlaybackUpdate) delegate;
        PeriodHolder pendingIntentRecord = (PeriodHolder) manager.pendingLaunches.pollFirst();
        if (pendingIntentRecord == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = pendingIntentRecord.who;
        HostFragment fragment = manager.fragmentStore.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(pendingIntentRecord.requestCode, result.resultCode, result.data);
    }

    @Override
    public LoadErrorAction onLoadError(LoadJob loader, IOException exception, int errorCount) {
        ParsingLoadJob mediaTaskInfo = (ParsingLoadJob) loader;
        ManifestMediaSource mediaSessionManager = (ManifestMediaSource) delegate;
        mediaSessionManager.getClass();
        Object requestUri = Playable.shared;
        long playlistPosition = mediaTaskInfo.taskId;
        Uri mediaUri = mediaTaskInfo.dataSource.lastUri;
        Playable mediaEvent = new Playable();
        mediaSessionManager.eventDispatcher.loadError(mediaEvent, mediaTaskInfo.dataType, -1, null, 0, null,
                -9223372036854775807L, -9223372036854775807L, exception, true);
        mediaSessionManager.errorPolicy.getClass();
        mediaSessionManager.onLoadFailed(exception);
        return LoadActions.ERROR_ACTION;
    }

    @Override
    public Flowable observeAllByParentIds(long[] parentIds, int filterLimit) {
        StringBuilder queryBuilder = Z_2.l("SELECT * FROM OwnAffirmationModel WHERE (? = 0 OR parent_id IN (");
        int count = parentIds.length;
        PlaceholderBinder.appendPlaceholders(count, queryBuilder);
        queryBuilder.append(")) ORDER BY time ASC");
        String sql = queryBuilder.toString();
        RoomSql statement = RoomSql.create(sql, count + 1);
        statement.bindLong(1, filterLimit);
        int bindIndex = 2;

        for (long id : parentIds) {
            statement.bindLong(bindIndex, id);
            bindIndex++;
        }
        String[] tables = {"OwnAffirmationModel"};
        OwnAffirmationCallable callable = new OwnAffirmationCallable(this, statement, 0);
        return RxRoom.createFlowable((AppDatabase_Impl) delegate, tables, callable);
    }

    @Override
    public ArrayList findAllByParentIds(long[] parentIds, int filterLimit) {
        StringBuilder queryBuilder = Z_2.l("SELECT * FROM OwnAffirmationModel WHERE (? = 0 OR parent_id IN (");
        int count = parentIds.length;
        PlaceholderBinder.appendPlaceholders(count, queryBuilder);
        queryBuilder.append(")) ORDER BY time ASC");
        String sql = queryBuilder.toString();
        RoomSql statement = RoomSql.create(sql, count + 1);
        statement.bindLong(1, filterLimit);
        int bindIndex = 2;

        for (long id : parentIds) {
            statement.bindLong(bindIndex, id);
            bindIndex++;
        }
        RoomDatabaseHandle database = (AppDatabase_Impl) delegate;
        database.prepareQuery();
        Cursor cursor = RoomQuery.query(database, statement);
        try {
            int messageIndex = CursorUtil.columnIndex(cursor, "message");
            int idIndex = CursorUtil.columnIndex(cursor, "id");
            int timeIndex = CursorUtil.columnIndex(cursor, "time");
            int parentIdIndex = CursorUtil.columnIndex(cursor, "parent_id");
            int favoriteIndex = CursorUtil.columnIndex(cursor, "favorites_id");
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                String message = cursor.getString(messageIndex);
                long messageId = cursor.getLong(idIndex);
                long time = cursor.getLong(timeIndex);
                long parentId = cursor.getLong(parentIdIndex);
                Long favoriteId = null;
                if (!cursor.isNull(favoriteIndex)) {
                    favoriteId = cursor.getLong(favoriteIndex);
                }

                list.add(new OwnAffirmationModel(message, messageId, time, parentId, favoriteId));
            }

            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void onTaskComplete(TaskImpl task) {
        switch (kind) {
            case 1:
                Exception exception = task.getException();
                if (exception == null) {
                    if (task.canceled) {
                        AwaitContinuation continuation = (AwaitContinuation) delegate;
                        continuation.cancel(null);
                    } else {
                        AwaitContinuation continuation = (AwaitContinuation) delegate;
                        Object result = task.getResult();
                        continuation.resumeWith(result);
                    }
                } else {
                    AwaitContinuation continuation = (AwaitContinuation) delegate;
                    // The continuation is resumed with a value built from the exception rather
                    // than being cancelled, so the waiter sees the failure.
                    Object error = kotlin.b_2.a(exception);
                    continuation.resumeWith(error);
                }
                return;
            default:
                CountDownLatch latch = (CountDownLatch) delegate;
                latch.countDown();
        }
    }

    @Override
    public void p(Object webViewResult) {
        SignalResult result = (SignalResult) webViewResult;
        AdsLog.info("Initialized webview successfully for SDKCore.");
        if (((Boolean) AdSettings.instance.flags.get(c7_2.n9))
                .booleanValue()) {
            SignalGenerator adRequest = (SignalGenerator) delegate;
            AffirmationsObservables.reportEvent(adRequest.eventContext,
                    "sgs",
                    new Pair("se", "query_g"),
                    new Pair("ad_format", AdFormat.BANNER.name()),
                    new Pair("rtype", Integer.toString(6)),
                    new Pair("scar", "true"),
                    new Pair("sgi_rn", Integer.toString(adRequest.initAttempts.get())));
            adRequest.initialized.set(true);
        }
    }

    @Override
    public void onScrollStateChanged(int newState) {
    }

    @Override
    public void setUri(Uri uri) {
        // Sets the link URI on the ContentInfo builder delegate.
        ContentInfoApi.setLinkUri((ContentInfo.Builder) delegate, uri);
    }

    @Override
    public void onScrolled(int dx, float dy) {
    }

    @Override
    public void logBreadcrumb(String name, Bundle params) {
        ValueItem analyticsEventReceiver = (ValueItem) delegate;
        if (analyticsEventReceiver != null) {
            try {
                String eventJson = buildEventJson(name, params);
                String breadcrumbMessage = "$A$:" + eventJson;
                CrashCore crashlyticsCore = analyticsEventReceiver.core;

                long nowMs = System.currentTimeMillis();
                long timestampMs = nowMs - crashlyticsCore.startTime;

                com.google.firebase.crashlytics.internal.common.a_2 commonCore = crashlyticsCore.controller;
                commonCore.getClass();
                LogTask logOnCrashlytics = new LogTask(commonCore, timestampMs, breadcrumbMessage);
                commonCore.e.q(logOnCrashlytics);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Returns the manifest flag firebase_sessions_enabled as a Boolean. The result is null when
     * the key is absent, so callers can tell unset from false.
     */
    public Boolean getSessionsEnabled() {
        Bundle metaData = (Bundle) delegate;
        if (metaData.containsKey("firebase_sessions_enabled")) {
            return metaData.getBoolean("firebase_sessions_enabled");
        }
        return null;
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoApi.setFlags((ContentInfo.Builder) delegate, flags);
    }

    @Override
    public void w(Throwable throwable) {
        AdsRuntime.instance.crashReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection",
                throwable);
        SignalGenerator adRequest = (SignalGenerator) delegate;
        AffirmationsObservables.reportEvent(adRequest.eventContext,
                "sgf",
                new Pair("sgf_reason", throwable.getMessage()),
                new Pair("se", "query_g"),
                new Pair("ad_format", AdFormat.BANNER.name()),
                new Pair("rtype", Integer.toString(6)),
                new Pair("scar", "true"),
                new Pair("sgi_rn", Integer.toString(adRequest.initAttempts.get())));
        AdsLog.error("Failed to initialize webview for loading SDKCore. ",
                throwable);
        if (((Boolean) AdSettings.instance.flags.get(c7_2.n9))
                .booleanValue() && !adRequest.initialized.get()) {
            // The count read before incrementing is compared with the configured limit. With a
            // limit of 3 and a counter starting at 0, the first three failures retry and the
            // fourth does not.
            int attempts = adRequest.initAttempts.getAndIncrement();
            if (attempts < ((Integer) AdSettings.instance.flags.get(c7_2.o9))
                    .intValue()) {
                adRequest.retryInitialization();
            }
        }
    }

    @Override
    public void onLoadCanceled(LoadJob loader, long loadTime, long elapsedLoadTime, boolean canceled) {
        ParsingLoadJob mediaTaskInfo = (ParsingLoadJob) loader;
        ManifestMediaSource mediaSessionManager = (ManifestMediaSource) delegate;
        mediaSessionManager.handleCanceledLoad(mediaTaskInfo);
    }

    /**
     * Reads the cached settings JSON from the file delegate. Returns null when the file is
     * missing, unreadable or not valid JSON; every exception is logged instead of thrown. Log
     * levels 3 and 2 are DEBUG and VERBOSE.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings = null;
        FileInputStream stream = null;
        try {
            File file = (File) delegate;
            if (file.exists()) {
                stream = new FileInputStream(file);
                settings = new JSONObject(StreamUtils.readFully(stream));
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // closeQuietly runs in every case, including when the file did not exist and stream is
            // still null.
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
