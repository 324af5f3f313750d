/*
 * Runs one of nine numbered jobs (kinds 0 to 8) or a default job, so that each can be handed to an
 * executor as a single Callable. call() switches on kind, casts primary and secondary to the types
 * that job needs and returns its result. Results include an Integer start status for the messaging
 * service, a boolean from applying a WorkManager worker result, a widget id list, a category list,
 * a bitmap of part of a view, a Drive client, a Lottie composition, and null or unit values. Kinds
 * 1 and 8 delegate to private helpers, and the others are handled inline. The fields are fixed at
 * construction, so an instance runs the same job each time it is called.
 */
package app.dispatch2;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.room.SharedSQLiteStatement;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkerWrapperKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.GoogleUtils;

import i.am.com.affirmation.R;
import i.am.com.affirmation.broadcast_receiver.AffirmationWidget;
import i.am.com.affirmation.core.manager.BaseAlarmManager;
import i.am.com.affirmation.core.manager.WidgetManagerImpl;
import i.am.com.affirmation.core.manager.reminders.RemindersManagerImpl;
import i.am.com.affirmation.domain.data.entity.AlarmEventType;
import i.am.com.affirmation.domain.data.entity.category.Category;
import i.am.com.affirmation.domain.data.entity.enums.CategoryType;
import i.am.com.affirmation.util.AppUtilKt;
import i.am.com.affirmation.util.app.observer_view_is_light.TargetBehavior;
import i.am.com.affirmation.works.GoogleBackupWork;

import app.analytics.model.JsonProvider;
import app.animation.TextJoiner;
import app.http.NetTransport;
import app.metadata.MetadataBase;
import app.metadata.MetadataConfig;
import app.metadata.MetadataHolder;
import app.reminder.ReminderForDayModel;
import category.CategoryInfo;
import checks.Conditions;
import compositions.CompositionFactory;
import compositions.CompositionResult;
import config.ConfigCache;
import config.ConfigContents;
import config.ConfigStorage;
import connection.ProxyConnectionFactory;
import crashlytics.session.EventBuilder;
import credential.FormWriter;
import drive.DriveService;
import env.EnvironmentReader;
import holder.ComponentHolder;
import json.JsonDefaults;
import listing.ListHandler;
import model.ColorStops;
import model.DependencyStore;
import model.ParserSettings;
import model.ProgressDao;
import model.RoomQuery;
import model.WorkSpecEntry;
import model.WorkSpecStore;
import parsing.ObjectReader;
import reflect.ClassLookup;
import reflect.NullChecks;
import region.GravityPlacement;
import region.OffsetPlacement;
import region.Placement;
import region.TargetArea;
import resolution.FailedResolution;
import resolution.FinishedResolution;
import resolution.ResetResolution;
import resolution.WorkerResolution;
import result.ResultType;
import roomdb.RoomDb;
import roomdb.RoomSql;
import schedule.BaseReminderManager;
import sqlite.SqlStatement;
import statements.DeleteProgressStatement;
import stream.ReaderInput;
import util.AffirmationsObservables;
import util.ArrayConversions;
import util.IterablesKt;
import util.ListUtilsKt;
import worker.RetryOutcome;
import worker.SuccessOutcome;
import worker.WorkLogger;
import worker.WorkerOutcome;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Proxy;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import kotlin.NoWhenBranchMatchedException;

/**
 * Callable whose work is selected by {@code kind}; {@code primary} and {@code secondary} carry its inputs.
 */
public final class BackgroundTask implements Callable {
    /**
     * Selects the branch of call(). Kinds 0 through 8 each have a case, and any other value,
     * negative ones included, falls to the default branch, which loads a Lottie composition.
     */
    public final int kind;
    /**
     * Inputs are untyped, and call() casts them per kind. A mismatched pair therefore fails with
     * ClassCastException only when call() runs, not at construction.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * The kind sits between the two inputs in the argument order, e.g. new BackgroundTask(context,
     * 0, intent) as IntentDispatcher builds it.
     */
    public BackgroundTask(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 1: writes the JSON of a ConfigContents into the file of the cache's ConfigStorage,
     * replacing what was there. It returns null as the Callable result.
     */
    private final Object writeAccountFile() throws IOException {
        ConfigCache cache = (ConfigCache) primary;
        ConfigContents contents = (ConfigContents) secondary;
        ConfigStorage storage = cache.storage;
        // Locking on the storage object serializes writers that share it, so two concurrent writes
        // cannot interleave bytes in the same file.
        synchronized (storage) {
            // Mode 0 is Context.MODE_PRIVATE, which truncates an existing file rather than
            // appending to it.
            FileOutputStream stream = storage.context.openFileOutput(storage.fileName, 0);
            try {
                // The finally block closes the stream even when encoding or writing throws; the
                // IOException still propagates out of call().
                stream.write(contents.json.toString().getBytes("UTF-8"));
            } finally {
                stream.close();
            }
        }
        return null;
    }

    /**
     * Kind 8: assembles a DriveService for the signed-in account of a GoogleBackupWork. It
     * combines a TLS transport using the library's bundled trust store, an optional proxy, an
     * OAuth credential for two Drive scopes, an endpoint and the application name. Any Throwable,
     * checked or not, is rethrown unchanged through sneakyThrow, so call() needs to declare only
     * IOException.
     */
    private final Object buildDriveClient() {
        try {
            GoogleBackupWork googleBackupWork = (GoogleBackupWork) primary;
            NullChecks.checkParameter(googleBackupWork, "this$0");
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) secondary;
            MetadataConfig config = MetadataHolder.settings;
            EnvironmentReader environment = config.environment;
            boolean useClientCertificate = "true".equals(System.getenv("GOOGLE_API_USE_CLIENT_CERTIFICATE"));
            String noAccountName = null;
            if (useClientCertificate) {
                try {
                    // keeps the InterruptedException handler below reachable
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    String metadataPath = config.metadataPath;
                    FileInputStream fileInputStream = new FileInputStream(metadataPath);
                    JsonProvider jsonProvider = JsonDefaults.provider;
                    Charset utf8 = StandardCharsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, utf8);
                    if (new ObjectReader(jsonProvider, new ReaderInput(inputStreamReader))
                            .readAndClose(MetadataBase.class, false) == null) {
                        throw null;
                    }
                    throw new ClassCastException();
                } catch (FileNotFoundException ex) {
                } catch (InterruptedException cause) {
                    throw new IOException("Interrupted executing certificate provider command", cause);
                }
            }
            String version = GoogleUtils.VERSION;
            Class<GoogleUtils> utilsClass = GoogleUtils.class;
            KeyStore trustStore;
            // The PKCS12 trust store is loaded at most once per process and kept in
            // GoogleUtils.certTrustStore. The class lock makes concurrent first callers load it
            // once, and later callers reuse the cached KeyStore.
            synchronized (utilsClass) {
                if (GoogleUtils.certTrustStore == null) {
                    GoogleUtils.certTrustStore = KeyStore.getInstance("PKCS12");
                    InputStream resourceAsStream = utilsClass.getResourceAsStream("google.p12");
                    KeyStore keyStore = GoogleUtils.certTrustStore;
                    try {
                        keyStore.load(resourceAsStream, "notasecret".toCharArray());
                    } finally {
                        resourceAsStream.close();
                    }
                }
                trustStore = GoogleUtils.certTrustStore;
            }
            // The TLS context trusts only the certificates in that store, because the PKIX trust
            // manager is initialised from it instead of the platform default. No client key
            // managers are supplied.
            SSLContext instance = SSLContext.getInstance("TLS");
            TrustManagerFactory instance2 = TrustManagerFactory.getInstance("PKIX");
            instance2.init(trustStore);
            instance.init(null, instance2.getTrustManagers(), null);
            SSLSocketFactory socketFactory = instance.getSocketFactory();
            Proxy proxy;
            // A proxy is used whenever the system property is present at all, whatever its value;
            // otherwise connections go direct with the same socket factory.
            if (System.getProperty("com.google.api.client.should_use_proxy") != null) {
                proxy = NetTransport.defaultProxy();
            } else {
                proxy = null;
            }
            NetTransport transport = proxy == null
                    ? new NetTransport(null, socketFactory)
                    : new NetTransport(new ProxyConnectionFactory(proxy), socketFactory);
            Context applicationContext = googleBackupWork.getApplicationContext();
            // Both Drive scopes are turned into their URI strings and joined with single spaces
            // after the oauth2 prefix, giving one scope string for the credential.
            Iterable scopes = (Iterable) AffirmationsObservables.listOf(new Scope[]{
                    new Scope("https://www.googleapis.com/auth/drive.file", 1),
                    new Scope("https://www.googleapis.com/auth/drive.appdata", 1)});
            // The list is pre-sized to the iterable's size when it is a collection, with 10 as the
            // fallback capacity.
            ArrayList list = new ArrayList<>(IterablesKt.collectionSizeOrDefault(scopes, 10));
            for (Scope scope : (Iterable<Scope>) scopes) {
                list.add(scope.scopeUri);
            }
            // Rejects an empty scope list before joining; with the two fixed scopes above it
            // always passes.
            Conditions.checkArgument(list.iterator().hasNext());
            TextJoiner joiner = new TextJoiner(String.valueOf(' '), 1);
            Iterator iterator = list.iterator();
            StringBuilder sb = new StringBuilder();
            joiner.appendTo(sb, iterator);
            String string = "oauth2: " + sb.toString();
            FormWriter formWriter = new FormWriter(applicationContext, string);
            String email = googleSignInAccount.email;
            Account account;
            // A sign-in account without an email yields a null account name on the credential
            // rather than an exception.
            if (email == null) {
                account = null;
            } else {
                account = new Account(email, "com.google");
            }
            formWriter.accountName = account != null ? account.name : noAccountName;
            // The endpoint depends only on this environment variable. The value always selects the
            // mTLS host, and anything else selects the regular host, including unset, which is
            // treated as auto.
            String s = System.getenv("GOOGLE_API_USE_MTLS_ENDPOINT");
            if (s == null) {
                s = "auto";
            }
            String s2;
            if (!"always".equals(s)) {
                "auto".equals(s);
                s2 = "https://www.googleapis.com/";
            } else {
                s2 = "https://www.mtls.googleapis.com/";
            }
            ParserSettings parserSettings = new ParserSettings(1);
            parserSettings.wrapperKeys = Collections.emptySet();
            ColorStops colorStops = new ColorStops(parserSettings);
            EventBuilder eventBuilder = new EventBuilder(transport, s2, colorStops, formWriter);
            Context applicationContext2 = googleBackupWork.getApplicationContext();
            NullChecks.checkExpression(applicationContext2, "getApplicationContext(...)");
            // The Drive application name comes from the folder-name string resource of the
            // application context.
            eventBuilder.applicationName = AppUtilKt.getString3(applicationContext2, R.string.google_drive_uni_folder_name);
            return new DriveService(eventBuilder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each case returns directly, so no case falls through into the next.
     */
    @Override
    public final Object call() throws IOException {
        // These three are shared scratch variables. serviceClassName is used only by kind 0 and
        // the flags by kind 3, while kind 7 reads outcomeFlag, still 0, as a floor.
        int pendingFlag = 1;
        int outcomeFlag = 0;
        String serviceClassName = null;
        switch (kind) {
            // Kind 0: queues the incoming intent on the MessagingServiceStarter, then starts the
            // app's messaging-event service and returns an Integer status. The status is -1 when a
            // service was started, 404 when none was found, 401 on a SecurityException and 402
            // when a background start is refused. PurchaseQueryHandler.recoverTask treats 402 as
            // the cue to bind to the service instead.
            case 0:
                {
                    Context context = (Context) primary;
                    Intent intent = (Intent) secondary;
                    MessagingServiceStarter starter = MessagingServiceStarter.getInstance();
                    starter.getClass();
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Starting service");
                    }
                    ((ArrayDeque) starter.intentQueue).offer(intent);
                    // A fresh intent carrying only the messaging-event action and this package is
                    // what gets started; the original intent travels through the starter's queue.
                    Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
                    intent2.setPackage(context.getPackageName());
                    resolve: {
                        // The resolved class name is cached on the starter under its lock, so the
                        // package manager is queried only until a name is found. Failed lookups
                        // are not cached and are tried again on the next call.
                        synchronized (starter) {
                            String cachedName = (String) starter.serviceClassName;
                            if (cachedName != null) {
                                serviceClassName = cachedName;
                            } else {
                                ResolveInfo resolveService = context.getPackageManager().resolveService(intent2, 0);
                                if (resolveService != null) {
                                    ServiceInfo serviceInfo = resolveService.serviceInfo;
                                    if (serviceInfo != null) {
                                        if (context.getPackageName().equals(serviceInfo.packageName)) {
                                            String name = serviceInfo.name;
                                            if (name != null) {
                                                // A relative manifest name is made absolute, e.g.
                                                // package a.b with name .Svc becomes a.b.Svc.
                                                if (name.startsWith(".")) {
                                                    starter.serviceClassName = context.getPackageName() + serviceInfo.name;
                                                } else {
                                                    starter.serviceClassName = serviceInfo.name;
                                                }
                                                serviceClassName = (String) starter.serviceClassName;
                                                break resolve;
                                            }
                                        }
                                        // A service resolved in another package, or one with no
                                        // name, is not cached and leaves the intent unrestricted;
                                        // only the log text differs from the no-match case below.
                                        Log.e("FirebaseMessaging",
                                                "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                                + serviceInfo.packageName + "/" + serviceInfo.name);
                                        break resolve;
                                    }
                                }
                                Log.e("FirebaseMessaging",
                                        "Failed to resolve target intent service, skipping classname enforcement");
                            }
                        }
                    }
                    // When a name is known, the intent is pinned to that exact class in this
                    // package; otherwise it is started by action and package alone.
                    if (serviceClassName != null) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(serviceClassName));
                        }
                        intent2.setClassName(context.getPackageName(), serviceClassName);
                    }
                    int resultCode;
                    try {
                        ComponentName componentName;
                        // Without the wake lock permission the service is started plainly, so the
                        // device may sleep before the service runs.
                        if (starter.hasWakeLockPermission(context)) {
                            componentName = WakefulIntents.startWakefulService(context, intent2);
                        } else {
                            componentName = context.startService(intent2);
                            Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                        }
                        // startService returns null when no matching service exists, which maps to
                        // 404.
                        if (componentName == null) {
                            Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                            resultCode = 404;
                        } else {
                            resultCode = -1;
                        }
                    } catch (SecurityException ex) {
                        Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", ex);
                        resultCode = 401;
                    } catch (IllegalStateException ex2) {
                        Log.e("FirebaseMessaging", "Failed to start service while in background: " + ex2);
                        resultCode = 402;
                    }
                    // The status is boxed to Integer, which is the type recoverTask casts
                    // getResult() to.
                    return resultCode;
                }
            case 1:
                return writeAccountFile();
            case 2:
                {
                    // Kind 2: forwards the holder's key and the list in secondary to the holder's
                    // ListHandler, then returns null.
                    ComponentHolder holder = (ComponentHolder) primary;
                    ((ListHandler) holder.handler).handle((String) holder.key, (List) secondary);
                    return null;
                }
            case 3:
                {
                    // Kind 3: applies a worker's resolution to its WorkerWrapper. It returns true
                    // only when the work is left to run again later: a RETRY result, a state that
                    // is neither RUNNING nor finished, or a reset of unfinished work. Success,
                    // failure, an already-finished or missing spec, and FailedResolution all
                    // return false.
                    WorkerResolution resolution = (WorkerResolution) primary;
                    boolean finished = resolution instanceof FinishedResolution;
                    WorkerWrapper wrapper = (WorkerWrapper) secondary;
                    if (finished) {
                        WorkerOutcome result = ((FinishedResolution) resolution).result;
                        WorkSpecStore workSpecDao = wrapper.workSpecDao;
                        String workSpecId = wrapper.workSpecId;
                        // The state is read before progress is cleared, so the branches below act
                        // on the state the spec had when the worker ended.
                        WorkInfo.State state = workSpecDao.getState(workSpecId);
                        ProgressDao progressDao = wrapper.workDatabase.workProgressDao();
                        RoomDb database = (WorkDatabase_Impl) progressDao.database;
                        // Fails at once on the main thread instead of running database work there.
                        database.assertNotMainThread();
                        SharedSQLiteStatement deleteStatement = (DeleteProgressStatement) progressDao.deleteStatement;
                        // The shared delete statement is acquired, bound to the spec id and
                        // released in finally, so it goes back to Room's pool even if the delete
                        // throws.
                        SqlStatement statement = deleteStatement.acquire();
                        statement.bindText(workSpecId, 1);
                        try {
                            // The progress delete commits only when executeUpdateDelete succeeds;
                            // endTransaction without setTransactionSuccessful rolls it back.
                            database.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                        } finally {
                            deleteStatement.release(statement);
                        }
                        // The worker's result is applied only to a spec that is still RUNNING;
                        // other states are handled by the branches after this block.
                        if (state != null) {
                            if (state == WorkInfo.State.RUNNING) {
                                boolean succeeded = result instanceof SuccessOutcome;
                                WorkSpecEntry workSpec = wrapper.workSpec;
                                String workDescription = wrapper.workDescription;
                                if (succeeded) {
                                    String tag = WorkerWrapperKt.TAG;
                                    WorkLogger.get().info(tag, "Worker result SUCCESS for " + workDescription);
                                    // A periodic spec is reset for its next period instead of
                                    // being marked SUCCEEDED, so no output is stored and no
                                    // dependents are released here.
                                    if (workSpec.isPeriodic()) {
                                        wrapper.resetPeriodic();
                                    } else {
                                        workSpecDao.setState(WorkInfo.State.SUCCEEDED, workSpecId);
                                        Data outputData = ((SuccessOutcome) result).outputData;
                                        NullChecks.checkExpression(outputData, "success.outputData");
                                        workSpecDao.setOutput(workSpecId, outputData);
                                        wrapper.clock.getClass();
                                        // One timestamp is taken before the loop, so every
                                        // dependent released by this success records the same
                                        // enqueue time.
                                        long currentTimeMillis = System.currentTimeMillis();
                                        DependencyStore dependencyDao = wrapper.dependencyDao;
                                        // Only dependents currently BLOCKED are examined; those in
                                        // any other state are left untouched.
                                        for (String dependentId : (ArrayList<String>) dependencyDao.getDependentWorkIds(workSpecId)) {
                                            if (workSpecDao.getState(dependentId) == WorkInfo.State.BLOCKED) {
                                                // The query yields 1 when none of the dependent's
                                                // prerequisites is in a workspec row whose state is
                                                // other than 2. A dependent with two prerequisites
                                                // is therefore released only once both have that
                                                // state.
                                                RoomSql query = RoomSql.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)",
                                                        1);
                                                query.bindText(dependentId, 1);
                                                RoomDb dependencyDatabase = (WorkDatabase_Impl) dependencyDao.database;
                                                dependencyDatabase.assertNotMainThread();
                                                Cursor cursor = RoomQuery.query(dependencyDatabase, query);
                                                int prerequisitesDone;
                                                try {
                                                    // An empty cursor and a 0 both count as
                                                    // prerequisites still pending. The finally block
                                                    // closes the cursor and returns the query to its
                                                    // pool either way.
                                                    if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                                                        prerequisitesDone = 1;
                                                    } else {
                                                        prerequisitesDone = 0;
                                                    }
                                                } finally {
                                                    cursor.close();
                                                    query.release();
                                                }
                                                // A released dependent moves from BLOCKED to
                                                // ENQUEUED with the shared timestamp.
                                                if (prerequisitesDone != 0) {
                                                    String enqueueTag = WorkerWrapperKt.TAG;
                                                    WorkLogger.get().info(enqueueTag, "Setting status to enqueued for ".concat(dependentId));
                                                    workSpecDao.setState(WorkInfo.State.ENQUEUED, dependentId);
                                                    workSpecDao.setLastEnqueueTime(dependentId, currentTimeMillis);
                                                }
                                            }
                                        }
                                    }
                                    // Success ends processing, so false is returned.
                                    pendingFlag = 0;
                                } else if (result instanceof RetryOutcome) {
                                    String tag = WorkerWrapperKt.TAG;
                                    WorkLogger.get().info(tag, "Worker result RETRY for " + workDescription);
                                    // RETRY leaves pendingFlag at 1 after rescheduling, so true is
                                    // returned.
                                    wrapper.reschedule(-256);
                                } else {
                                    String tag = WorkerWrapperKt.TAG;
                                    WorkLogger.get().info(tag, "Worker result FAILURE for " + workDescription);
                                    if (workSpec.isPeriodic()) {
                                        wrapper.resetPeriodic();
                                    } else {
                                        wrapper.setFailed(result);
                                    }
                                    pendingFlag = 0;
                                }
                            } else if (!state.isFinished()) {
                                // A state that is neither RUNNING nor finished is rescheduled, and
                                // pendingFlag stays 1.
                                wrapper.reschedule(-512);
                            } else {
                                pendingFlag = 0;
                            }
                        } else {
                            // A null state means no spec with this id was found; nothing is
                            // updated and false is returned.
                            pendingFlag = 0;
                        }
                        outcomeFlag = pendingFlag;
                    } else if (resolution instanceof FailedResolution) {
                        // Failure hands its result to setFailed; outcomeFlag stays 0, so false is
                        // returned.
                        wrapper.setFailed(((FailedResolution) resolution).result);
                    } else {
                        if (!(resolution instanceof ResetResolution)) {
                            // Any other resolution subtype is rejected, as an exhaustive when
                            // would do.
                            throw new NoWhenBranchMatchedException();
                        }
                        int stopReason = ((ResetResolution) resolution).stopReason;
                        WorkSpecStore workSpecDao = wrapper.workSpecDao;
                        String workSpecId = wrapper.workSpecId;
                        WorkInfo.State state = workSpecDao.getState(workSpecId);
                        // Unfinished work is put back to ENQUEUED with its stop reason recorded
                        // and its schedule mark set to -1. Finished or missing work is left as is
                        // and returns false.
                        if (state != null && !state.isFinished()) {
                            String tag = WorkerWrapperKt.TAG;
                            WorkLogger.get()
                                    .debug(tag,
                                    "Status for " + workSpecId + " is " + state
                                    + "; not doing any work and rescheduling for later execution");
                            workSpecDao.setState(WorkInfo.State.ENQUEUED, workSpecId);
                            workSpecDao.setStopReason(workSpecId, stopReason);
                            workSpecDao.markScheduled(workSpecId, -1L);
                        } else {
                            String tag = WorkerWrapperKt.TAG;
                            WorkLogger.get().debug(tag, "Status for " + workSpecId + " is " + state + " ; not doing any work");
                            pendingFlag = 0;
                        }
                        outcomeFlag = pendingFlag;
                    }
                    // outcomeFlag is 1 only along the rescheduling paths above.
                    return outcomeFlag != 0;
                }
            case 4:
                {
                    // Kind 4: an empty id array returns every id currently registered for
                    // AffirmationWidget. Otherwise the given ids are returned as a list in their
                    // original order, e.g. {7, 3} gives [7, 3].
                    int[] ids = (int[]) primary;
                    NullChecks.checkParameter(ids, "$ids");
                    WidgetManagerImpl widgetManagerImpl = (WidgetManagerImpl) secondary;
                    NullChecks.checkParameter(widgetManagerImpl, "this$0");
                    return ids.length == 0
                            ? widgetManagerImpl.getWidgetIds(ClassLookup.kotlinClass(AffirmationWidget.class))
                            : ArrayConversions.toList(ids);
                }
            case 5:
                {
                    // Kind 5: cancels the widget alarm for the event and returns the unit
                    // instance, so callers receive a non-null value.
                    BaseAlarmManager baseAlarmManager = (WidgetManagerImpl) primary;
                    NullChecks.checkParameter(baseAlarmManager, "this$0");
                    AlarmEventType.Widget widget = (AlarmEventType.Widget) secondary;
                    NullChecks.checkParameter(widget, "$event");
                    baseAlarmManager.cancelAlarm(widget);
                    return ResultType.INSTANCE;
                }
            case 6:
                {
                    // Kind 6: maps each category type of a reminder to the first Category of that
                    // type from the manager's category source.
                    BaseReminderManager reminderManager = (RemindersManagerImpl) primary;
                    NullChecks.checkParameter(reminderManager, "this$0");
                    ReminderForDayModel reminderForDayModel = (ReminderForDayModel) secondary;
                    NullChecks.checkParameter(reminderForDayModel, "$item");
                    CategoryInfo categoryInfo = reminderManager.categorySource.getCategoryInfo();
                    // An insertion-ordered set keeps the categories in the order the reminder's
                    // set yields its types.
                    Collection categories = new LinkedHashSet<>();
                    for (CategoryType type : (Set<CategoryType>) reminderForDayModel.categories) {
                        // The whole category list is rescanned for each type, so the cost is the
                        // number of types times the number of categories.
                        Iterator iterator = ((Iterable) categoryInfo.getCategories()).iterator();
                        Object match;
                        // first category of this type, or null when there is none
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (((Category) match).getType() != type);
                        // A type with no matching category is skipped, so the result can be
                        // shorter than the reminder's type set, or empty.
                        if (match != null) {
                            categories.add(match);
                        }
                    }
                    return ListUtilsKt.toList(categories);
                }
            case 7:
                {
                    // Kind 7: captures the part of an ImageView described by the behavior's
                    // TargetArea into a new RGB_565 bitmap and returns it. It throws
                    // IllegalStateException while the view has no size or the computed area is
                    // empty.
                    TargetBehavior targetBehavior = (TargetBehavior) primary;
                    NullChecks.checkParameter(targetBehavior, "this$0");
                    View view = (ImageView) secondary;
                    // Throws only when both sides are 0; a view with just one zero side passes
                    // here and is caught by the empty-rect check below.
                    if (view.getWidth() < 1 && view.getHeight() < 1) {
                        throw new IllegalStateException("target view is not ready");
                    }
                    int width = view.getWidth();
                    int height = view.getHeight();
                    TargetArea position = targetBehavior.position;
                    int areaWidth = position.width;
                    // A width below 1 is taken relative to the view as width - areaWidth, floored
                    // at 0; e.g. 0 on a 200 px wide view gives 200. Height is handled the same way
                    // below.
                    if (areaWidth < 1) {
                        areaWidth = width - areaWidth;
                        if (areaWidth < 0) {
                            areaWidth = 0;
                        }
                    }
                    int areaHeight = position.height;
                    if (areaHeight < 1) {
                        int remaining = height - areaHeight;
                        areaHeight = remaining < 0 ? 0 : remaining;
                    }
                    // The placement is either an offset from the view's top-left corner or a
                    // gravity inside the view's bounds.
                    Placement placement = position.placement;
                    Rect rect;
                    if (placement instanceof OffsetPlacement) {
                        OffsetPlacement offset = (OffsetPlacement) placement;
                        // Negative offsets are clamped to the view's edge, e.g. x = -10 with
                        // areaWidth 50 gives left 0 and right 40.
                        int left = offset.x;
                        if (left < 0) {
                            left = 0;
                        }
                        int offsetY = offset.y;
                        int top;
                        if (offsetY < 0) {
                            top = 0;
                        } else {
                            top = offsetY;
                        }
                        // outcomeFlag is still 0 at this point, so it serves as the floor when the
                        // adjusted height is negative.
                        int offsetX;
                        // negative offsets shrink the area by the part that lies outside the view
                        rect = new Rect(left, top, ((areaWidth = (offsetX = offset.x) < 0 ? areaWidth + offsetX : areaWidth) < 0 ? 0 : areaWidth) + left,
                                ((areaHeight = offsetY < 0 ? areaHeight + offsetY : areaHeight) >= 0 ? areaHeight : outcomeFlag) + top);
                    } else {
                        if (!(placement instanceof GravityPlacement)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Gravity.apply positions an areaWidth by areaHeight box inside the view's
                        // bounds; e.g. center gravity with 100x50 in 200x200 gives left 50, top
                        // 75, right 150, bottom 125.
                        rect = new Rect();
                        Gravity.apply(((GravityPlacement) placement).gravity, areaWidth, areaHeight, new Rect(0, 0, width, height), rect, 0);
                    }
                    // An empty rect, e.g. a zero width after clamping, would make createBitmap
                    // fail, so it is reported as not ready.
                    if (rect.isEmpty()) {
                        throw new IllegalStateException("target view is not ready");
                    }
                    // The bitmap has exactly the rect's size; RGB_565 keeps no alpha channel.
                    Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.RGB_565);
                    NullChecks.checkExpression(bitmap, "createBitmap(...)");
                    Canvas canvas = new Canvas(bitmap);
                    // Translating by minus the scroll offset and the rect's origin puts the rect's
                    // top-left at the bitmap's origin, so only that region of the view lands on
                    // the bitmap.
                    float translateX = -(float) (view.getScrollX() + rect.left);
                    float translateY = -(float) (view.getScrollY() + rect.top);
                    // restoreToCount in finally undoes the translation even if draw throws.
                    int save = canvas.save();
                    canvas.translate(translateX, translateY);
                    try {
                        view.draw(canvas);
                    } finally {
                        canvas.restoreToCount(save);
                    }
                    return bitmap;
                }
            // Kind 8: secondary is the GoogleSignInAccount whose email names the Drive account.
            case 8:
                return buildDriveClient();
            // Any other kind synchronously loads a Lottie composition from the asset named by
            // secondary. When the view caches compositions, the key is asset_ plus the name, e.g.
            // asset_intro.json; otherwise a null key is passed.
            default:
                {
                    LottieAnimationView animationView = (LottieAnimationView) primary;
                    boolean cacheComposition = animationView.cacheComposition;
                    String assetName = (String) secondary;
                    CompositionResult compositionResult;
                    if (cacheComposition) {
                        Context context = animationView.getContext();
                        HashMap taskCache = CompositionFactory.taskCache;
                        compositionResult = CompositionFactory.fromAssetSync(context, assetName, "asset_" + assetName);
                    } else {
                        compositionResult = CompositionFactory.fromAssetSync(animationView.getContext(), assetName, null);
                    }
                    return compositionResult;
                }
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
