/*
 * Bundles a target, an integer action code and an argument into one Runnable so that many
 * different deferred tasks can be posted to handlers and executors. When it runs, run() switches
 * on the action and casts the target and argument to whatever that case expects, so the code and
 * both objects must be chosen to match. The cases cover player playback and video updates,
 * analytics events, Crashlytics rollout state, Room table invalidation and serial execution,
 * dependency providers, WorkManager callbacks, thread setup, future completion, transport uploads
 * and UI steps. Larger cases are split out into private helpers that read the same two fields.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.ui.PlayerView;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import i.am.com.affirmation.ui.activity.intro.IntroActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import holder.ComponentHolder;

public final class DispatchRunnable implements Runnable {
    /**
     * Object the action works on; its type depends on the action code, and some cases read only
     * the argument.
     */
    public final Object target;
    /**
     * Selects the switch branch in run(); any code outside 0 to 27 falls through to the default
     * state-listener branch.
     */
    public final int action;
    /**
     * Payload for the action, cast to a case-specific type; a mismatched type fails with
     * ClassCastException when run() executes.
     */
    public final Object argument;

    public DispatchRunnable(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    private final void notifyAudioDisabled() {

        events.ActionDispatcher actionDispatcher = (events.ActionDispatcher) this.target;
        final ExecutionRecord runInfo = (ExecutionRecord) this.argument;
        // Locking the record makes its latest counts visible before it is reported.
        synchronized (runInfo) {
        }
        PlayerHolder playerHolder = (PlayerHolder) actionDispatcher.listener;
        int sdkLevel = util.Util.sdkLevel;
        analytics.EventBus eventDispatcher = playerHolder.player.analytics;
        // The event time is tied to the period the player is currently reading, taken from the
        // analytics period tracker.
        analytics.EventHandle eventTime = eventDispatcher.createEventTime((source.MediaPeriodId) eventDispatcher.periodTracker.readingPeriodId);
        eventDispatcher.sendEvent(eventTime, 1013, new IndexedEvent(25));
    }

    /**
     * Turns the argument's rollout assignments into Crashlytics rollout entries and stores them on
     * the holder's rollouts store, queuing a follow-up task only when the stored list actually
     * changes.
     */
    private final void updateRolloutsState() {

        crashlytics.TaskEnvelope taskEnvelope = (crashlytics.TaskEnvelope) this.target; remoteconfig.RolloutsState rolloutsState = (remoteconfig.RolloutsState) this.argument;
        ComponentHolder componentHolder = (ComponentHolder) taskEnvelope.holder;
        HashSet assignments = rolloutsState.assignments;
        ArrayList list = new ArrayList<>(collections.CollectionUtils.sizeOrDefault(assignments, 10));
        for (remoteconfig.RolloutAssignment assignment : (HashSet<remoteconfig.RolloutAssignment>) assignments) {
            remoteconfig.RolloutAssignmentData data = (remoteconfig.RolloutAssignmentData) assignment;
            String rolloutId = data.rolloutId;
            String parameterKey = data.parameterKey;
            String parameterValue = data.parameterValue;
            String variantId = data.variantId;
            long templateVersion = data.templateVersion;
            encoding.DataEncoder encoder = rollouts.RolloutEncoding.ENCODER;
            // Parameter values are capped at 256 characters.
            String trimmedValue = parameterValue.length() > 256 ? parameterValue.substring(0, 256) : parameterValue;
            // For example, a 300-character parameter value is stored as only its first 256
            // characters.
            list.add(new rollouts.RolloutEntry(rolloutId, parameterKey, trimmedValue, variantId, templateVersion));
        }
        store.RolloutsStore rolloutsStore;
        rolloutsStore = (store.RolloutsStore) componentHolder.rolloutsStore;
        // The store is locked so that replacing the rollouts and reading them back for the
        // follow-up task see one consistent list.
        synchronized (rolloutsStore) {
            // When replaceRollouts returns false, no task is submitted, but the debug line below
            // is still logged.
            if (((store.RolloutsStore) componentHolder.rolloutsStore).replaceRollouts(list)) {
                List currentRollouts = ((store.RolloutsStore) componentHolder.rolloutsStore).getRollouts();
                ((crash.WorkerQueue) componentHolder.workerQueue).submit(new crash.TaskRunnable(componentHolder, 2, currentRollouts));
            }
        }
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
        }
    }

    private final void notifyVideoDisabled() {

        events.SessionHolder sessionHolder = (events.SessionHolder) this.target;
        final ExecutionRecord runInfo = (ExecutionRecord) this.argument;
        // Locking the record makes its latest counts visible before it is reported.
        synchronized (runInfo) {
        }
        PlayerHolder playerHolder = (PlayerHolder) sessionHolder.listener;
        int sdkLevel = util.Util.sdkLevel;
        analytics.EventBus eventDispatcher = playerHolder.player.analytics;
        final analytics.EventHandle eventTime = eventDispatcher.createEventTime((source.MediaPeriodId) eventDispatcher.periodTracker.readingPeriodId);
        // Unlike the audio variant, this event carries both the event time and the execution
        // record.
        eventDispatcher.sendEvent(eventTime, 1020, new PairEvent(eventTime, runInfo, 12));
    }

    /**
     * Tells every registered Room observer, except those wrapped as room.WeakObserver, that the
     * named tables changed.
     */
    private final void notifyTablesInvalidated() {

        room.DatabaseInvalidator databaseInvalidator = (room.DatabaseInvalidator) this.target;
        String[] tables = (String[]) this.argument;
        room.InvalidationTracker invalidationTracker = databaseInvalidator.tracker;
        // Observers get their own copy, so changes to the caller's array after posting do not
        // reach them.
        String[] tablesCopy = Arrays.copyOf(tables, tables.length);
        // The map stays locked for the whole loop, so observers cannot be added or removed while
        // notifications go out.
        synchronized (invalidationTracker.observerMap) {
            Iterator it = invalidationTracker.observerMap.iterator();
            while (true) {
                collection.SafeIterator safeIterator = (collection.SafeIterator) it;
                if (!safeIterator.hasNext()) {
                    // The method ends here, when the iterator is exhausted, and the lock is
                    // released on the way out.
                    return;
                }
                Map.Entry entry = (Map.Entry) safeIterator.next();
                room.TableObserver tableObserver = (room.TableObserver) entry.getKey();
                room.ObserverWrapper observerWrapper = (room.ObserverWrapper) entry.getValue();
                if (!(tableObserver instanceof room.WeakObserver)) {
                    observerWrapper.notifyByTableNames(tablesCopy);
                }
            }
        }
    }

    private final void provideValue() {

        components.ProviderSlot providerSlot = (components.ProviderSlot) this.target; app.events.ProviderResult provider = (app.events.ProviderResult) this.argument;
        // Any delegate other than the EMPTY marker means a value was already supplied, so a second
        // call fails.
        if (providerSlot.delegate != components.ProviderSlot.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        app.events.EventListener eventListener;
        // The pending handler is taken and cleared and the delegate is set under one lock, so only
        // one caller can claim the handler.
        synchronized (providerSlot) {
            eventListener = providerSlot.pendingHandler;
            providerSlot.pendingHandler = null;
            providerSlot.delegate = provider;
        }
        // The handler is called outside the lock, which keeps its work from running while the slot
        // is held.
        eventListener.onEvent(provider);
    }

    /**
     * Until the list's values have been resolved (values is null), providers are queued; after
     * that, each new provider is resolved at once with get().
     */
    private final void addProvider() {

        components.DependencyList dependencies = (components.DependencyList) this.target; app.events.ProviderResult provider = (app.events.ProviderResult) this.argument;
        synchronized (dependencies) {
            if (dependencies.values == null) {
                dependencies.providers.add(provider);
            } else {
                dependencies.values.add(provider.get());
            }
        }
    }

    private final void notifyExecuted() {
        androidx.work.impl.a_2 processor = (androidx.work.impl.a_2) this.target;
        events.WorkId workId = (events.WorkId) this.argument;
        // The listener loop runs while the target's k monitor is held, and each listener receives
        // the work id with false.
        synchronized (processor.k) {
            for (workers.ExecutionListener listener : (ArrayList<workers.ExecutionListener>) processor.j) {
                listener.onExecuted(workId, false);
            }
        }
    }

    @Override
    public final void run() {
        boolean reportDiscontinuity = true;
        switch (this.action) {
            case 0:
                {
                    PlayerEngine engine = (PlayerEngine) this.target;
                    PlaybackUpdate update = (PlaybackUpdate) this.argument;
                    // The acknowledgement count falls by the acks in this update. For example,
                    // with 3 pending and an update carrying 2, remaining is 1, so only the
                    // discontinuity flags are recorded and the playback info is not applied yet.
                    int remaining = engine.pendingAcks -= update.operationAcks;
                    if (update.positionDiscontinuity) {
                        engine.pendingDiscontinuityReason = update.discontinuityReason;
                        engine.hasPendingDiscontinuity = true;
                    }
                    // The update is applied only once every pending operation has been
                    // acknowledged.
                    if (remaining == 0) {
                        media.MediaTimeline timeline = ((PlaybackInfo) update.playbackInfo).timeline;
                        // When the timeline goes from non-empty to empty, the masked window index
                        // and position are reset.
                        if (!engine.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                            engine.maskingWindowIndex = -1;
                            engine.maskingPositionMs = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            List list = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                            // The playlist must hold exactly one timeline per media source,
                            // because they are matched to each other by index.
                            util.Diagnostics.checkState(list.size() == engine.mediaSources.size());
                            for (int index = 0; index < list.size(); index++) {
                                ((MediaSourceHolder) engine.mediaSources.get(index)).timeline = (media.MediaTimeline) list.get(index);
                            }
                        }
                        long positionUs;
                        if (engine.hasPendingDiscontinuity) {
                            // Starting at the same period and at the position the player already
                            // holds is not reported as a discontinuity.
                            if (((PlaybackInfo) update.playbackInfo).periodId.equals(engine.playbackInfo.periodId) && ((PlaybackInfo) update.playbackInfo).startPositionUs == engine.playbackInfo.positionUs) {
                                reportDiscontinuity = false;
                            }
                            if (reportDiscontinuity) {
                                if (!timeline.isEmpty() && !((PlaybackInfo) update.playbackInfo).periodId.isAd()) {
                                    PlaybackInfo info = (PlaybackInfo) update.playbackInfo;
                                    source.MediaPeriodId periodId = info.periodId;
                                    long startPositionUs = info.startPositionUs;
                                    Object periodUid = periodId.periodUid;
                                    media.Period period = engine.period;
                                    timeline.getPeriodByUid(periodUid, period);
                                    // The position is converted from period time to window time.
                                    // For example, a start of 2,000,000 µs in a period whose
                                    // windowOffsetUs is 500,000 gives 2,500,000 µs.
                                    positionUs = startPositionUs + period.windowOffsetUs;
                                } else {
                                    positionUs = ((PlaybackInfo) update.playbackInfo).startPositionUs;
                                }
                            } else {
                                // Unset time.
                                positionUs = -9223372036854775807L;
                            }
                        } else {
                            // With no pending discontinuity there is nothing to report, so the
                            // position is left at the same unset marker.
                            positionUs = -9223372036854775807L;
                            reportDiscontinuity = false;
                        }
                        // The flag is cleared before the update is applied so that the next batch
                        // of acks starts clean.
                        engine.hasPendingDiscontinuity = false;
                        engine.updatePlaybackInfo((PlaybackInfo) update.playbackInfo, 1, reportDiscontinuity, engine.pendingDiscontinuityReason, positionUs, -1, false);
                    }
                    return;
                }
            case 1:
                {
                    PlayerMessage message = (PlayerMessage) this.argument;
                    try {
                        // Keeps the checked exception catchable here.
                        if (false) {
                            throw (ExoPlaybackException) null;
                        }
                        // The message's monitor is taken and released before delivery.
                        synchronized (message) {
                        }
                        // The message is marked as processed in the finally block, so waiters are
                        // released even when the handler throws.
                        try {
                            message.target.handleMessage(message.type, message.payload);
                        } finally {
                            message.markAsProcessed(true);
                        }
                        return;
                    } catch (ExoPlaybackException exception) {
                        util.Diagnostics.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
                        // Delivery errors are logged and then rethrown unchecked on the calling
                        // thread.
                        throw new RuntimeException(exception);
                    }
                }
            case 2:
                {
                    tasks.TaskCompletion completion = (tasks.TaskCompletion) this.argument;
                    crash.CallableTask task = (crash.CallableTask) this.target;
                    try {
                        // The task's result or exception goes into the completion, so exceptions
                        // never escape run().
                        completion.setResult(task.call());
                    } catch (Exception exception) {
                        completion.setException(exception);
                    }
                    return;
                }
            case 3:
                PlayerView.a((PlayerView) this.target, (Bitmap) this.argument);
                return;
            case 4:
                notifyAudioDisabled();
                return;
            case 5:
                {
                    render.AudioTrackConfig config = (render.AudioTrackConfig) this.argument;
                    events.ActionDispatcher dispatcher = ((render.AudioRenderer) ((bridge.SinkListener) this.target).renderer).eventDispatcher;
                    Handler handler = (Handler) dispatcher.handler;
                    // When the dispatcher has no handler, the audio track event is dropped.
                    if (handler != null) {
                        handler.post(new render.RendererEventTask(dispatcher, config, 2));
                    }
                    return;
                }
            case 6:
                updateRolloutsState();
                return;
            case 7:
                ((font.FontCallback) this.target).onTypefaceReady((Typeface) this.argument);
                return;
            case 8:
                ((util.ValueSink) this.target).accept(this.argument);
                return;
            case 9:
                ((source.ProgressivePeriod) this.target).applySeekMap((extractor.SeekTable) this.argument);
                return;
            case 10:
                {
                    events.SessionHolder sessionHolder = (events.SessionHolder) this.target;
                    int sdkLevel = util.Util.sdkLevel;
                    PlayerEngine engine = ((PlayerHolder) sessionHolder.listener).player;
                    // The new size is stored on the engine before the event goes out, so listeners
                    // reading the engine see the value that is being reported.
                    media.VideoSize videoSize = engine.videoSize = (media.VideoSize) this.argument;
                    VideoSizeEvent event = new VideoSizeEvent(videoSize);
                    engine.listeners.sendEvent(25, event);
                    return;
                }
            case 11:
                notifyVideoDisabled();
                return;
            case 12:
                notifyTablesInvalidated();
                return;
            case 13:
                {
                    Runnable command = (Runnable) this.target;
                    room.SerialExecutor executor = (room.SerialExecutor) this.argument;
                    try {
                        // scheduleNext runs in finally, so the serial queue keeps draining even
                        // when a command throws.
                        command.run();
                    } finally {
                        executor.scheduleNext();
                    }
                    return;
                }
            case 14:
                {
                    splash.SplashViewProvider provider = (splash.SplashViewProvider) this.target;
                    com.google.gson.internal.e_2 finalListener = (com.google.gson.internal.e_2) this.argument;
                    ((androidx.core.splashscreen.a_2) provider.viewImpl).c().bringToFront();
                    finalListener.f(provider);
                    return;
                }
            case 15:
                {
                    video.TextureSurfaceOwner owner = (video.TextureSurfaceOwner) this.target;
                    SurfaceTexture oldTexture = owner.surfaceTexture;
                    Surface oldSurface = owner.surface;
                    SurfaceTexture newTexture;
                    // A Surface is wrapped around the new texture and stored before any player is
                    // switched to it.
                    Surface newSurface = new Surface(newTexture = (SurfaceTexture) this.argument);
                    owner.surfaceTexture = newTexture;
                    owner.surface = newSurface;
                    for (PlayerHolder playerHolder : (CopyOnWriteArrayList<PlayerHolder>) owner.listeners) {
                        playerHolder.player.setVideoOutput(newSurface);
                    }
                    // The old texture and surface are released only after every player has moved
                    // to the new surface, so no player is left holding a released one.
                    if (oldTexture != null) {
                        oldTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                    return;
                }
            case 16:
                provideValue();
                return;
            case 17:
                addProvider();
                return;
            case 18:
                {
                    threads.ThreadConfig config = (threads.ThreadConfig) this.target;
                    // The priority and StrictMode policy are applied to the current thread and are
                    // not restored after the runnable finishes.
                    android.os.Process.setThreadPriority(config.priority);
                    StrictMode.ThreadPolicy policy = config.threadPolicy;
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    ((Runnable) this.argument).run();
                    return;
                }
            case 19:
                {
                    Callable callable = (Callable) this.target;
                    future.ResolvableFuture resolvable = (threads.SettableTaskFuture) ((bridge.FutureHolder) this.argument).future;
                    try {
                        // The callable's value completes the future; any Exception fails it
                        // instead.
                        resolvable.complete(callable.call());
                    } catch (Exception exception) {
                        resolvable.fail(exception);
                    }
                    return;
                }
            case 20:
                {
                    report.ReportQueue queue = (report.ReportQueue) this.target;
                    // The upload is sent at HIGHEST priority. Exceptions are swallowed so the
                    // latch is still counted down and a thread waiting on it is released.
                    try {
                        delivery.TransportWrapper wrapper = queue.transport;
                        Priority priority = Priority.HIGHEST;
                        runtime.SendContext sendContext = ((runtime.SendContext) wrapper.context).withPriority(priority);
                        runtime.RuntimeRegistry.instance().uploader.upload(sendContext, 1);
                    } catch (Exception exception) {
                    }
                    ((CountDownLatch) this.argument).countDown();
                    return;
                }
            case 21:
                {
                    // Same as action 13, but here the command is the argument and the executor is
                    // the target.
                    Runnable command = (Runnable) this.argument;
                    room.SerialExecutor executor = (room.SerialExecutor) this.target;
                    try {
                        command.run();
                    } finally {
                        executor.scheduleNext();
                    }
                    return;
                }
            case 22:
                notifyExecuted();
                return;
            case 23:
                ((events.ActionDispatcher) ((work.WorkStopper) this.target).launcher).stopWork((workers.RunToken) this.argument, 3);
                return;
            case 24:
                // Every callback receives the tracker's current state, read again on each pass
                // through the loop.
                for (constraints.ConstraintCallback callback : (List<constraints.ConstraintCallback>) this.target) {
                    callback.onConstraintChanged(((trackers.ConstraintTracker) this.argument).currentState);
                }
                return;
            case 25:
                {
                    // The UUID is passed on in its string form together with the target.
                    String id = ((UUID) this.argument).toString();
                    androidx.work.impl.utils.a_2.a((androidx.work.impl.b_2) this.target, id);
                    return;
                }
            case 26:
                {
                    int jobMarker = JobInfoSchedulerService.e;
                    ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                    return;
                }
            case 27:
                {
                    base.BaseActivity activity = (IntroActivity) this.target;
                    i.am.com.affirmation.ui.activity.intro.adapter.intro.IntroPagerAdapter adapter = (i.am.com.affirmation.ui.activity.intro.adapter.intro.IntroPagerAdapter) this.argument;
                    int marker = IntroActivity.initMarker;
                    View maskView = ((databinding.IntroBinding) activity.getBinding()).maskView;
                    // 8 is View.GONE; the mask is hidden before the pager gets its adapter.
                    maskView.setVisibility(8);
                    ((databinding.IntroBinding) activity.getBinding()).pager.setAdapter(adapter);
                    return;
                }
            default:
                {
                    // The target's current state is read at run time and handed to the listener.
                    int state = ((util.StateSource) this.target).currentState();
                    ((listen.StateListener) this.argument).onStateChanged(state);
                    return;
                }
        }
    }
}
