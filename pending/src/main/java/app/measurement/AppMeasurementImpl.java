/*
 * Serves the measurement API calls by passing them to the event tracker, task executor, session,
 * data and playable objects reached through a Player. Writes such as bundles, events and property
 * removal are stamped with the wall clock and handed on at once. The two property reads block the
 * calling thread on the task executor with a 5000 limit, and they are refused on the worker thread
 * and on the main thread. The constructor checks the player and its tracker before any method can
 * run.
 */
package app.measurement;

import app.analytics.model.AnalyticsData;
import app.analytics.model.ConnectionInfo;
import app.analytics.model.EventTracker;
import app.analytics.model.EventTrackerBase;
import app.analytics.model.Player;
import app.analytics.model.Playable;
import app.analytics.model.PlaybackInfo;
import app.analytics.model.PropertyQuery;
import app.analytics.model.Session;
import app.analytics.model.TaskExecutor;
import app.analytics.model.UserPropertyValue;

import android.os.Bundle;
import android.os.SystemClock;

import threads.ThreadChecks;

import checks.Preconditions;

import container.arraymap.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AppMeasurementImpl extends BaseAppMeasurement {
    /**
     * The player given to the constructor; clearProperty, generateId and the exposure methods read
     * from it on each call, so they see whatever tracker, data or playable it holds at that
     * moment.
     */
    public final Player appMeasurement;
    /**
     * Tracker taken from the player once, at construction; applyBundle, logEvent, the property
     * reads and the id getters use this stored copy rather than rereading the player.
     */
    public final EventTracker measurement;

    public AppMeasurementImpl(Player player) {
        Preconditions.checkNotNull(player);
        this.appMeasurement = player;
        EventTracker eventTracker = player.eventTracker;
        // The readiness check runs before the field is assigned, so a failing check throws out of
        // the constructor and no instance is returned.
        Player.checkReady(eventTracker);
        this.measurement = eventTracker;
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final void applyBundle(Bundle bundle) {
        EventTracker measurement = this.measurement;
        // The bundle is stamped with the wall-clock time in milliseconds of this call.
        measurement.applyBundleAt(bundle, System.currentTimeMillis());
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final void clearProperty(String first, String second, Bundle bundle) {
        EventTracker eventTracker = this.appMeasurement.eventTracker;
        // Reads the tracker from the player again and checks it on every call instead of using the
        // stored tracker.
        Player.checkReady(eventTracker);
        eventTracker.removeProperty(first, second, bundle);
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final List getConditionalUserProperties(String first, String second) {
        ArrayList arrayList;
        EventTrackerBase eventTrackerBase = this.measurement;
        // Both thread checks come before any work: a caller on the worker thread or on the main
        // thread only gets a logged warning and an empty list, and no task is queued.
        if (eventTrackerBase.getWorker().isCurrentThread()) {
            eventTrackerBase.getLogger().warnings.log("Cannot get conditional user properties from analytics worker thread");
            arrayList = new ArrayList(0);
        } else if (ThreadChecks.isMainThread()) {
            eventTrackerBase.getLogger().warnings.log("Cannot get conditional user properties from main thread");
            arrayList = new ArrayList(0);
        } else {
            AtomicReference atomicReference = new AtomicReference();
            TaskExecutor taskExecutor = ((Player) eventTrackerBase.owner).taskExecutor;
            Player.checkExecutorReady(taskExecutor);
            // Blocks until the task fills the reference or the 5000 limit passed to awaitTask runs
            // out; the PlaybackInfo task receives the tracker, the reference and both strings.
            taskExecutor.awaitTask(atomicReference, 5000L, "get conditional user properties", new PlaybackInfo(eventTrackerBase, atomicReference, first, second, 1));
            List list = (List) atomicReference.get();
            // A null reference after the wait is treated as a timeout, so a task that stored null
            // also ends here and yields an empty list.
            if (list == null) {
                eventTrackerBase.getLogger().warnings.logWithValue(null, "Timed out waiting for get conditional user properties");
                arrayList = new ArrayList();
            } else {
                // Returns a copy made by AnalyticsData.copyList rather than the list the task
                // produced.
                arrayList = AnalyticsData.copyList(list);
            }
        }
        return arrayList;
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final Map getUserProperties(String first, String second, boolean includeInternal) {
        EventTrackerBase eventTrackerBase = this.measurement;
        // Same thread rules as getConditionalUserProperties, but a refusal returns an immutable
        // empty map.
        if (eventTrackerBase.getWorker().isCurrentThread()) {
            eventTrackerBase.getLogger().warnings.log("Cannot get user properties from analytics worker thread");
            return Collections.emptyMap();
        }
        if (ThreadChecks.isMainThread()) {
            eventTrackerBase.getLogger().warnings.log("Cannot get user properties from main thread");
            return Collections.emptyMap();
        }
        AtomicReference atomicReference = new AtomicReference();
        TaskExecutor taskExecutor = ((Player) eventTrackerBase.owner).taskExecutor;
        Player.checkExecutorReady(taskExecutor);
        taskExecutor.awaitTask(atomicReference, 5000L, "get user properties", new PropertyQuery(eventTrackerBase, atomicReference, first, second, includeInternal, 0));
        List<UserPropertyValue> list = (List) atomicReference.get();
        // On timeout the includeInternal flag is logged with the warning and an immutable empty
        // map is returned.
        if (list == null) {
            eventTrackerBase.getLogger().warnings.logWithValue(Boolean.valueOf(includeInternal), "Timed out waiting for handle get user properties, includeInternal");
            return Collections.emptyMap();
        }
        // Entries with a null value are dropped; for example a result of three properties, one
        // with a null value, gives a map of two entries keyed by property name.
        ArrayMap arrayMap = new ArrayMap(list.size());
        for (UserPropertyValue userPropertyValue : list) {
            Object obj = userPropertyValue.getValue();
            if (obj != null) {
                String propertyName = userPropertyValue.name;
                arrayMap.put(propertyName, obj);
            }
        }
        return arrayMap;
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final void logEvent(String first, String second, Bundle bundle) {
        EventTracker eventTracker = this.measurement;
        // The event is stamped with the wall-clock time of this call; the two true flags go to
        // logEventAt unchanged.
        eventTracker.logEventAt(first, second, bundle, true, true, System.currentTimeMillis());
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final long generateId() {
        AnalyticsData analyticsData = this.appMeasurement.analyticsData;
        // The data object must pass its readiness check before a value is drawn from it.
        Player.checkDataReady(analyticsData);
        return analyticsData.nextLong();
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final String getCurrentClassName() {
        Session session = ((Player) this.measurement.owner).session;
        Player.checkReady(session);
        ConnectionInfo connectionInfo = session.currentInfo;
        // Returns null when the session has no current connection info; getCurrentName follows the
        // same rule for the name field.
        if (connectionInfo != null) {
            return connectionInfo.className;
        }
        return null;
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final String getAppId() {
        // Reads whatever the tracker's id reference holds at call time, which may be null;
        // getInstanceId reads the same reference.
        return (String) this.measurement.idReference.get();
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final String getCurrentName() {
        Session session = ((Player) this.measurement.owner).session;
        Player.checkReady(session);
        ConnectionInfo connectionInfo = session.currentInfo;
        if (connectionInfo != null) {
            return connectionInfo.name;
        }
        return null;
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final String getInstanceId() {
        return (String) this.measurement.idReference.get();
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final int getMaxUserProperties(String name) {
        // The name only has to be non-empty; the result is 25 for every accepted name.
        Preconditions.checkNotEmpty(name);
        return 25;
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final void beginExposure(String name) {
        Player player = this.appMeasurement;
        Playable playable = player.getPlayable();
        // Uses elapsed realtime instead of wall-clock time, so the span between beginExposure and
        // endExposure for a name is measured on a clock that changes to the system time do not
        // move.
        playable.recordBegin(name, SystemClock.elapsedRealtime());
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final void endExposure(String name) {
        Player player = this.appMeasurement;
        Playable playable = player.getPlayable();
        playable.recordEnd(name, SystemClock.elapsedRealtime());
    }
}
