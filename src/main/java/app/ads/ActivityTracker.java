/*
 * Publishes the most recently created or started non-ad activity as a weak reference through a
 * BehaviorSubject, so other code can read the latest one without keeping it alive. Destroying that
 * same activity empties the stored reference in place rather than emitting a new value.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdActivity;

import java.lang.ref.WeakReference;

import io.reactivex.subjects.BehaviorSubject;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The subject replays only the last emitted reference, and getValue is null until the first
     * create or start event.
     */
    public final BehaviorSubject<WeakReference<Activity>> activityRefs = BehaviorSubject.create();

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // AdActivity instances are skipped so that the ad overlay itself never becomes the tracked
        // activity.
        if (!(activity instanceof AdActivity)) {
            activityRefs.onNext(new WeakReference<>(activity));
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!(activity instanceof AdActivity)) {
            activityRefs.onNext(new WeakReference<>(activity));
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity instanceof AdActivity) {
            return;
        }
        // Clear the latest reference only when it points to the destroyed activity.
        WeakReference<?> last = activityRefs.getValue();
        // The comparison is by identity, so if a later activity was emitted after this one, last
        // points elsewhere and nothing is cleared.
        WeakReference<?> ref = (last != null ? last.get() : null) == activity ? last : null;
        if (ref != null) {
            // Clearing empties the reference object the subject still holds, so readers then get
            // null from get().
            ref.clear();
        }
    }
}
