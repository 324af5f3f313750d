/*
 * Waits on an activity's lifecycle and reports once whether the ad may be shown: ON_START reports
 * true, and ON_STOP or ON_DESTROY reports false. Either way, the observer removes itself and
 * clears its activity reference before calling the listener. Later events then find no activity
 * and return without effect.
 */
package com.pelrelia.vocabulary.ads.impl.format.items;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppOpenDoOnStart implements LifecycleEventObserver {
    public final Function2<Activity, Boolean, Unit> listener;
    /**
     * Weak, so a waiting observer does not keep the activity alive; it is created lazily on first
     * access.
     */
    public final Lazy<WeakReference<ComponentActivity>> activityRef;

    public AppOpenDoOnStart(ComponentActivity activity, Function2<Activity, Boolean, Unit> listener) {
        this.listener = listener;
        this.activityRef = LazyKt.lazy(() -> new WeakReference<>(activity));
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_CREATE, ON_RESUME, ON_PAUSE and ON_ANY fall through to default and are ignored.
        int ordinal = event.ordinal();
        Function2<Activity, Boolean, Unit> currentListener = this.listener;
        Lazy<WeakReference<ComponentActivity>> activityRefLazy = this.activityRef;
        switch (ordinal) {
            // ON_START: the activity is visible, show the ad
            case 1: {
                ComponentActivity activity = activityRefLazy.getValue().get();
                // A cleared or collected reference means this observer has already fired or the
                // activity is gone, so nothing is reported.
                if (activity == null) {
                    return;
                }
                ComponentActivity currentActivity = activityRefLazy.getValue().get();
                if (currentActivity != null) {
                    Lifecycle lifecycle = currentActivity.getLifecycle();
                    if (lifecycle != null) {
                        // Detaching before the listener runs limits each observer to one report.
                        lifecycle.removeObserver(this);
                    }
                }
                activityRefLazy.getValue().clear();
                Boolean value = Boolean.TRUE;
                currentListener.invoke(activity, value);
                return;
            }
            // ON_STOP / ON_DESTROY: give up without showing
            case 4:
            case 5: {
                ComponentActivity activity = activityRefLazy.getValue().get();
                if (activity == null) {
                    return;
                }
                ComponentActivity currentActivity = activityRefLazy.getValue().get();
                if (currentActivity != null) {
                    Lifecycle lifecycle = currentActivity.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.removeObserver(this);
                    }
                }
                activityRefLazy.getValue().clear();
                Boolean value = Boolean.FALSE;
                // False tells show to skip the ad and just complete.
                currentListener.invoke(activity, value);
                return;
            }
            default:
                break;
        }
    }
}
