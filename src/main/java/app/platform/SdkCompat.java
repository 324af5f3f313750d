/*
 * Static wrappers for framework calls added in recent Android releases: job scheduler namespaces,
 * topics and deletion requests, surface sync groups, activity transitions and surface lifecycle.
 * None of them checks Build.VERSION, so callers must do so before calling. Most take the target
 * object and fix the remaining arguments.
 */
package app.platform;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.app.job.JobScheduler;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import i.am.com.affirmation.R;
import i.am.com.affirmation.ui.activity.permissions_needed.PostNotifyActivity;
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity;

/**
 * Lightweight helpers for newer framework APIs.
 */
public abstract class SdkCompat {

    public static JobScheduler forWorkNamespace(JobScheduler scheduler) {
        // Jobs seen through the returned scheduler are kept apart from jobs in other namespaces.
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    /**
     * Its methods return the same builder so we can chain.
     */
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder setAdsSdkName(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static SurfaceSyncGroup newSurfaceSyncGroup() {
        // The group is returned empty. Callers add surfaces to it and mark it ready themselves.
        SurfaceSyncGroup group = new SurfaceSyncGroup("exo-sync-b-334901521");
        return group;
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    public static void overrideActivityTransitionNone(Activity activity) {
        // Zero resource ids mean there is no enter or exit animation when the activity closes.
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0);
    }

    public static void overrideActivityTransitionFade(PostNotifyActivity activity) {
        // The close transition has no enter animation and uses R.anim.fade as the exit animation.
        activity.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                0,
                R.anim.fade);
    }

    public static void overrideOpenTransitionNone(SubscriptionActivity activity) {
        // The open transition has no enter or exit animation.
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0);
    }

    public static void setSurfaceLifecycle(SurfaceView view) {
        // The surface is kept while the view is attached to a window, rather than only while the
        // view is visible.
        view.setSurfaceLifecycle(SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT);
    }

}
