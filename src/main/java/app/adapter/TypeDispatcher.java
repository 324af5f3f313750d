/*
 * Wraps one target object behind many small callback interfaces: kind records which role the
 * object plays, and each method casts target to the type that role expects. The constructors build
 * or receive the target, such as a list of config entries, a shared-preferences store, an
 * immutable value map, a splash screen, an ad request config, a one-count latch, a lock or a set.
 * The methods then act on that target: list layout offsets, loader and fetcher creation, byte
 * reads from an input stream, clock-sync reporting, metric timing, request-body logging, settings
 * parsing, latch release and activity results. A method called on an object whose target is of
 * another type fails with ClassCastException.
 */
package app.adapter;

import app.analytics.model.ResponseCallback;

import app.data.ManifestSource;

import tasks.CancelCallback;
import tasks.FailureCallback;
import tasks.SuccessCallback;

import ads.AdRequestConfig;

import config.ConfigEntry;

import loader.LoadCallback;
import loader.LoadScheduler;
import loader.LoadTask;

import loadaction.RetryDecision;

import clock.ClockSync;

import recycler.BoundsCallback;
import recycler.ItemLayoutParams;
import recycler.ListLayoutManager;

import loaders.AssetDataLoader;
import loaders.AssetFetcherSource;
import loaders.DataLoader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.UriDataLoader;
import loaders.UriFetcherSource;

import reader.ByteReader;

import timing.TimingListener;

import result.ActivityOutcome;
import result.ResultCallback;

import requestlog.Hashing;
import requestlog.JsonPayload;
import requestlog.RequestLogging;

import metrics.MetricsHost;

import settings.SettingsData;
import settings.SettingsTransform;

import support.SharedHandler;

import callbacks.MessageCallback;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.W_2;

import com.bumptech.glide.load.data.j_2;
import reader.DefaultImageHeaderParser;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.hs;

import i.am.com.affirmation.ui.activity.main.MainActivity;
import i.am.com.affirmation.ui.activity.themes.ThemesActivity;
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment;
import i.am.com.affirmation.ui.fragment.menu.reminders.RemindersFragment;
import i.am.com.affirmation.domain.mvp.screen.affirmations.AffirmationsPresenter;
import i.am.com.affirmation.ui.fragment.affirmations.adapter.AffirmationsAdapter;

import affirmations.AffirmationsView;
import items.AdItem;
import items.AffirmationItem;
import items.ListItem;
import util.ListUtilsKt;

import envelope.TaskEnvelope;

import i.am.com.affirmation.databinding.FragmentAffirmationsBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.EmptyList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TypeDispatcher implements ResponseCallback, ResultCallback, SuccessCallback, FailureCallback, CancelCallback, hs, JsonPayload, LoadCallback, BoundsCallback, LoaderFactory, AssetFetcherSource, UriFetcherSource, ByteReader, TimingListener {
    public static volatile TypeDispatcher instance;
    public static TypeDispatcher cachedInstance;
    /**
     * Selects behaviour where one method serves several roles, as in createDelegate, the int
     * constructor and onEvent; elsewhere the target's type alone decides.
     */
    public final int kind;
    /**
     * Its runtime type depends on the constructor and kind, and it is fixed once construction
     * ends.
     */
    public final Object target;

    /**
     * General form for roles whose target comes from outside, such as a layout manager,
     * ContentResolver, InputStream, AssetManager or fragment.
     */
    public TypeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TypeDispatcher(JSONArray activeUuidsArray) {
        this.kind = 9;
        ArrayList result = new ArrayList();
        // A null array yields an empty list, and elements that are not JSON objects are skipped,
        // so the list can be shorter than the array.
        if (activeUuidsArray != null) {
            for (int i = 0; i < activeUuidsArray.length(); i++) {
                JSONObject uuidObj = activeUuidsArray.optJSONObject(i);
                if (uuidObj != null) {
                    result.add(new ConfigEntry(uuidObj));
                }
            }
        }
        this.target = result;
    }
    public TypeDispatcher(Context ctx) {
        this.kind = 4;
        this.target = ctx.getSharedPreferences("com.google.android.gms.appid", 0);
        // Files in the no-backup directory are not restored by platform backup, so a missing
        // marker file next to non-empty preferences means the preferences came from a restore.
        File file = new File(ctx.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // Only a newly created marker triggers the check, so later launches keep their
                // stored state.
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = ((SharedPreferences) this.target).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException exception) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + exception.getMessage());
                }
            }
        }
    }
    public TypeDispatcher(TaskEnvelope taskEnvelope) {
        this.kind = 24;
        // Copies the envelope's values into a fresh map before wrapping it, so later changes to
        // the envelope do not show here; the values must be a HashMap or the cast fails.
        this.target = Collections.unmodifiableMap(new HashMap((HashMap) taskEnvelope.values));
    }
    public TypeDispatcher(MainActivity mainActivity) {
        this.kind = 16;
        // Installs the launch theme's system splash (the platform splash path on API 31 and later)
        // before the screen is stored.
        this.target = androidx.core.splashscreen.SplashScreen.installSplashScreen(mainActivity);
    }

    public TypeDispatcher(int kind) {
        this.kind = kind;
        // Kinds without their own case, including any value not listed, get an empty HashSet as
        // target, which snapshotSet later reads.
        switch (kind) {
            case 1 -> {
                AdRequestConfig builder = new AdRequestConfig();
                this.target = builder;
                builder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            }
            case 18 -> this.target = new HashMap();
            // A count of one means the first of signal, release or onException frees every waiter,
            // and later calls have no further effect.
            case 7 -> this.target = new CountDownLatch(1);
            case 27 -> {
                this.target = new Object(); // Lock
                new Handler(Looper.getMainLooper(), new MessageCallback(2, this));
            }
            default -> this.target = new HashSet();
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to the type parameter is erased at runtime, so a checked exception
        // passes out of methods that do not declare it.
        throw (T) th;
    }

    @Override
    public int getCount() {
        // Here the layout manager's start padding serves as the count.
        return ((ListLayoutManager) this.target).startPadding();
    }

    @Override
    public int leftOffsetOf(View view) {
        Rect decorInsets = ((ItemLayoutParams) view.getLayoutParams()).decorInsets;
        // Moves the left edge outward past the decoration inset and left margin: left 100, inset 4
        // and margin 8 give 88.
        return (view.getLeft() - decorInsets.left) - ((ViewGroup.MarginLayoutParams) ((ItemLayoutParams) view.getLayoutParams())).leftMargin;
    }

    @Override
    public void onFinished(LoadTask request, long elapsedRealtimeMs, long loadDurationMs, boolean isResponseFromCache) {
    }

    @Override
    public int rightOffsetOf(View view) {
        Rect decorInsets = ((ItemLayoutParams) view.getLayoutParams()).decorInsets;
        // Mirrors leftOffsetOf: right 200, inset 4 and margin 8 give 212.
        return view.getRight() + decorInsets.right + ((ViewGroup.MarginLayoutParams) ((ItemLayoutParams) view.getLayoutParams())).rightMargin;
    }

    @Override
    public View getViewAt(int index) {
        return ((ListLayoutManager) this.target).childAt(index);
    }

    @Override
    public int remainingCount() {
        ListLayoutManager pager = (ListLayoutManager) this.target;
        // Width minus end padding, for example 1080 - 24 = 1056.
        return pager.width - pager.endPadding();
    }

    @Override
    public DataLoader createDelegate(LoaderRegistry request) {
        // Kind 17 expects an AssetManager as target; every other kind builds the URI loader with
        // this object as its fetcher source.
        switch (this.kind) {
            case 17:
                return new AssetDataLoader(((AssetManager) this.target), 0, this);
            default:
                return new UriDataLoader(this);
        }
    }

    public void updateTimestamp() {
        long elapsed;
        ManifestSource store = (ManifestSource) this.target;
        synchronized (ClockSync.lock) {
            // When the clock was never synced, Long.MIN_VALUE + 1 is stored in place of an offset;
            // the lock makes the flag and offset read as one pair.
            elapsed = ClockSync.initialized ? ClockSync.offsetMs : -9223372036854775807L;
        }
        store.timeOffsetMs = elapsed;
        // The offset must be stored before refresh so the refresh sees it.
        store.refresh(true);
    }

    @Override
    public void handleCompletion(LoadTask request, long upstreamBytes, long downstreamBytes) {
        // The target here is a second dispatcher whose own target is the ManifestSource.
        TypeDispatcher resolver = (TypeDispatcher) this.target;
        boolean timerActive;
        synchronized (ClockSync.lock) {
            timerActive = ClockSync.initialized;
        }
        // An unsynced clock after a finished load counts as failure and is reported to the source
        // instead of updating the timestamp.
        if (!timerActive) {
            IOException cause = new IOException(new ConcurrentModificationException());
            ManifestSource store = (ManifestSource) resolver.target;
            store.onTimeSyncFailed(cause);
            return;
        }
        resolver.updateTimestamp();
    }

    @Override
    public RetryDecision onErrorResult(LoadTask request, IOException errorMessage, int retryCount) {
        ((ManifestSource) ((TypeDispatcher) this.target).target).onTimeSyncFailed(errorMessage);
        // The error is reported once and the load is never retried.
        return LoadScheduler.NO_RETRY;
    }

    public void applyAdExtras(Bundle customEventParams) {
        AdRequestConfig token = (AdRequestConfig) this.target;
        token.networkExtras.putBundle(AdMobAdapter.class.getName(), customEventParams);
        // Comparing the class with itself is always true, so only the _emulatorLiveAds flag
        // decides whether the fixed test device is removed again.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && customEventParams.getBoolean("_emulatorLiveAds")) {
            token.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createAssetFetcher(AssetManager assetManager, String assetPath) {
        return new j_2(assetManager, assetPath, 1);
    }

    @Override
    public long skipFully(long bytesToSkip) throws IOException {
        // Negative requests skip nothing and report 0.
        if (bytesToSkip < 0) {
            return 0L;
        }

        long remaining = bytesToSkip;
        while (remaining > 0L) {
            long skipped = ((InputStream) this.target).skip(remaining);
            if (skipped > 0L) {
                remaining -= skipped;
                continue;
            }

            // Fall back to reading one byte when skip(...) returns 0.
            if (((InputStream) this.target).read() == -1) {
                break;
            }

            remaining -= 1L;
        }

        // Returns bytes actually skipped, including those consumed one at a time by read.
        return bytesToSkip - remaining;
    }

    @Override
    public short readShort() throws IOException {
        int result = ((InputStream) this.target).read();
        if (result != -1) {
            // read returns 0 to 255 or -1, so the value is one unsigned byte held in a short,
            // never negative.
            return (short) result;
        }

        throw new DefaultImageHeaderParser.Reader.EndOfFileException();
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Big-endian: the first byte goes high, so bytes 0x12 then 0x34 give 0x1234, or 4660; end
        // of stream in either read throws.
        return (readShort() << 8) | readShort();
    }

    @Override
    public int readFully(int bytesRead, byte[] data) throws IOException {
        int totalRead = 0;
        int readCount = 0;
        // Keeps reading until the requested count is filled or the stream ends, since one read may
        // return fewer bytes.
        while (totalRead < bytesRead) {
            readCount = ((InputStream) this.target).read(data, totalRead, bytesRead - totalRead);
            if (readCount == -1) {
                break;
            }
            totalRead += readCount;
        }
        // Throws only when the stream ended before any byte arrived; asked for 8 with 5 left, it
        // returns 5.
        if (totalRead == 0 && readCount == -1) {
            throw new DefaultImageHeaderParser.Reader.EndOfFileException();
        }

        return totalRead;
    }

    public synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    public SettingsData parseSettings(JSONObject json) {
        SettingsTransform transform;
        try {
            int settingsVersion = json.getInt("settings_version");
            // Only version 3 gets its own transform; any other version logs an error and falls
            // back to a default transform on the same target.
            switch (settingsVersion) {
                case 3:
                    transform = new SharedHandler(15);
                    return transform.parse((SharedHandler) this.target, json);
                default:
                    Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
                    transform = new W_2(15);
                    return transform.parse((SharedHandler) this.target, json);
            }
        } catch (Throwable th) {
            // A missing or non-integer settings_version or a parse failure escapes unchecked; the
            // throw keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(th);
        }
    }

    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        Object logState = RequestLogging.instance;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        // Flag 0 is Base64.DEFAULT, which breaks long output into lines.
        String encoded = Base64.encodeToString(body, 0);
        // Bodies under 10000 bytes are logged whole; larger ones log only an MD5 digest of the
        // encoded text, omitted if hashing returns null.
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = Hashing.hash(encoded, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // Always the raw byte count, not the encoded length.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    public Set snapshotSet() {
        synchronized ((HashSet) this.target) {
            // The lock covers only creating the wrapper; the result is a read-only view backed by
            // the same set, so later additions show through it.
            Set unmodifiable = Collections.unmodifiableSet((HashSet) this.target);
            return unmodifiable;
        }
    }

    public void awaitMonitor() {
        // Acquiring and releasing the monitor blocks the caller until any thread holding the lock
        // lets it go.
        synchronized (this.target) {
        }
    }

    @Override
    public void signal(Object o) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void release() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void recordElapsed(int metricId, long serviceName) {
        ((MetricsHost) this.target).tracker.recordSuccess(metricId, System.currentTimeMillis() - serviceName);
    }

    @Override
    public void recordMetric(int metricId, long serviceName, String errorMessage) {
        ((MetricsHost) this.target).tracker.recordFailure(metricId, System.currentTimeMillis() - serviceName, null, null, errorMessage);
    }

    @Override
    public void onException(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }
    @Override
    public void reportResponse(String type, int module, IOException markerId, byte[] paramsObj, Map readyTimeoutMs) {
        ((com.google.android.gms.measurement.internal.b_2) this.target).x(type, module, markerId, paramsObj, readyTimeoutMs);
    }

    @Override
    public void onEvent(Object requestCode) {
        // Each case acts only when resultCode is -1, the platform's RESULT_OK; kinds other than 5
        // and 11 expect a RemindersFragment as target.
        switch (this.kind) {
            case 5 -> {
                if (((ActivityOutcome) requestCode).resultCode == -1) {
                    ((ThemesActivity) this.target).getPresenter().refresh();
                }
            }
            case 11 -> {
                if (((ActivityOutcome) requestCode).resultCode == -1) {
                    AffirmationsPresenter presenter = ((AffirmationsFragment) this.target).getPresenter();
                    AffirmationsView view = (AffirmationsView) presenter.getView();
                    if (view != null) {
                        boolean active = presenter.getPreferences().isActiveSubs();
                        AffirmationsFragment fragmentView = (AffirmationsFragment) view;
                        ((FragmentAffirmationsBinding) fragmentView.getBinding()).adBanner.setVisibility(active ? 8 : 0);
                    }

                    if (presenter.getPreferences().isActiveSubs()) {
                        AffirmationsAdapter affirmationsAdapter = presenter.adapter;
                        List<ListItem> list = affirmationsAdapter != null ? affirmationsAdapter.items : null;
                        ListItem item = null;
                        if (list != null) {
                            int position = presenter.currentPosition;
                            item = (ListItem) ListUtilsKt.getOrNull(position, list);
                        }
                        // When the current page is an ad, the affirmation before it becomes the
                        // anchor, so the reader stays near the same content once ads are dropped.
                        if ((item instanceof AdItem)) {
                            AffirmationsAdapter ap = presenter.adapter;
                            if (ap != null && ap.items != null) {
                                item = (ListItem) ListUtilsKt.getOrNull(presenter.currentPosition - 1, ap.items);
                            }
                            else {
                                item = null;
                            }
                        }
                        AffirmationsAdapter currentAdapter = presenter.adapter;
                        List<ListItem> allItems = currentAdapter != null ? currentAdapter.items : null;
                        if (allItems == null) {
                            allItems = (List) EmptyList.INSTANCE;
                        }
                        ArrayList<AffirmationItem> filteredFavorites = new ArrayList<>();
                        // Keeps only affirmation items, so ad entries leave the list and positions
                        // shift.
                        for (Object entry : allItems) {
                            if (entry instanceof AffirmationItem) {
                                filteredFavorites.add((AffirmationItem) entry);
                            }
                        }

                        // Starts at 0 when there is no affirmation anchor; with an anchor that is
                        // not found it becomes -1, which later also shows page 0.
                        int nextPosition = 0;
                        if (item instanceof AffirmationItem) {
                            nextPosition = -1; // Not found by default
                            int count = filteredFavorites.size();
                            int index = 0;
                            while (true) {
                                if (index >= count) {
                                    break;
                                }
                                AffirmationItem aff = filteredFavorites.get(index);
                                // Matches by affirmation id: items [A0, A1, Ad, A2] at position 2
                                // anchor on A1, filter to [A0, A1, A2] and give index 1.
                                if (ha.d_2.a(aff.affirmation.id, ((AffirmationItem) item).affirmation.id)) {
                                    nextPosition = index;
                                    break;
                                }
                                index++;
                            }
                        }

                        // Apply updates
                        presenter.updateAffirmations(filteredFavorites);

                        if (view != null) view.showPage(nextPosition >= 0 ? nextPosition : 0);
                    }
                }
            }
            default -> {
                if (((ActivityOutcome) requestCode).resultCode == -1) {
                    ((RemindersFragment) this.target).getPresenter().onSubsResult();
                }
            }
        }
    }
}
