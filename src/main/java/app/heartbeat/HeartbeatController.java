/*
 * Decides whether a global heartbeat is due and schedules recording or draining of stored
 * heartbeats on the given executor. Store access is guarded by the controller's monitor:
 * getHeartBeat is synchronized, and HeartbeatTask synchronizes on the same controller. While the
 * device is locked, no task is scheduled and completed results are returned instead.
 */
package app.heartbeat;

import app.tasks.AsyncResult;

import app.concurrent.AffirmationsObservables;

import android.content.Context;

import app.events.ProviderResult;
import app.support.DeviceState;
import app.support.LazyStore;

import com.google.firebase.heartbeatinfo.HeartBeatInfo$HeartBeat;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatController implements HeartbeatInfoSource, HeartbeatHeaderSource {
    public final LazyStore storage;
    public final Set providers;
    public final Executor executor;
    public final ProviderResult provider;
    public final Context context;
    
    public HeartbeatController(Context context, String name, Set providers, ProviderResult provider, Executor executor) {
        LazyStore storage = new LazyStore(context, name);
        this.storage = storage;
        this.providers = providers;
        this.executor = executor;
        this.provider = provider;
        this.context = context;
    }

    /**
     * Checks and marks the global heartbeat inside one lock, so two concurrent calls at the same
     * time cannot both return GLOBAL.
     */
    public final synchronized HeartBeatInfo$HeartBeat getHeartBeat() {
        long now = System.currentTimeMillis();
        HeartbeatStore store = (HeartbeatStore) storage.get();
        if (store.isGlobalHeartbeatDue(now)) {
            store.markGlobalHeartbeat();
            return HeartBeatInfo$HeartBeat.GLOBAL;
        }
        return HeartBeatInfo$HeartBeat.NONE;
    }

    public final AsyncResult getStoredHeartbeats() {
        // A locked device yields an already completed result holding an empty string instead of
        // reading the store.
        if (!DeviceState.isUnlocked(context)) {
            return AffirmationsObservables.completed("");
        }
        HeartbeatTask task = new HeartbeatTask(this, 0);
        return AffirmationsObservables.callOn(executor, task);
    }

    public final void recordHeartbeat() {

        // Recording is skipped when the provider set is empty or the device is locked; a task with
        // mode 1 is scheduled otherwise.
        if (providers.size() <= 0) {
            AffirmationsObservables.completed(null);
        } else if (!DeviceState.isUnlocked(context)) {
            AffirmationsObservables.completed(null);
        } else {
            HeartbeatTask task = new HeartbeatTask(this, 1);
            AffirmationsObservables.callOn(executor, task);
        }
    }
}
