package com.pelrelia.vocabulary.ads.impl.format.items;

import A3.d_2;

import B4.e0_2;

import D6.c_2;

import H3.r_2;

import annotations.AppOpenAllowed;

import callbacks.AppOpenLoadCallback;

import ga.a_2;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.u_2;

import com.google.android.gms.internal.ads.B5_2;
import com.google.android.gms.internal.ads.C7_2;
import com.google.android.gms.internal.ads.M5_2;
import com.google.android.gms.internal.ads.Z6;
import com.google.android.gms.internal.ads.c7_2;

import e.k;

import g4.y_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Caches at most one app-open ad. It shows the ad only on activities annotated AppOpenAllowed.
 */
public final class AppOpenImpl {
    public B5_2 appOpenAd;
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    public boolean showing;
    public AppOpenDoOnStart lifecycleObserver;

    public final void loadAd(Context context) {
        // Skipped for a null context, when disabled, while a load is running, or when an ad is
        // already cached.
        if (context != null && this.enabled.get()) {
            AtomicBoolean isLoading = this.loading;
            if (!isLoading.get() && this.appOpenAd == null) {
                // Set before the request so a second call during the load returns early. The check
                // and set are separate steps; the call is expected on the main thread, as checked
                // below.
                isLoading.set(true);
                String string = context.getString(2132017189);
                c_2 requestBuilder = new c_2(1);
                d_2 loadCallback = new d_2(requestBuilder);
                AppOpenLoadCallback listener = new AppOpenLoadCallback(this);
                y_2.j(string, "adUnitId cannot be null.");
                y_2.d("#008 Must be called on the main UI thread.");
                c7_2.a(context);
                // Both flags must be true to load on the background executor; otherwise it loads
                // directly. Either way the result goes to listener.
                if (((Boolean) C7_2.d.s()).booleanValue()) {
                    Z6 flag = c7_2.La;
                    if (((Boolean) r_2.d.c.a(flag)).booleanValue()) {
                        L3.b_2.b.execute(new e0_2(context, string, loadCallback, listener, 6));
                        return;
                    }
                }
                new M5_2(context, string, loadCallback.a, 3, listener).a();
            }
        }
    }

    /**
     * onComplete runs at once on every path except a show attempt, where showCallback receives it.
     */
    public final void showIfAvailable(Activity activity, a_2 onComplete) {
        ha.d_2.f(onComplete, "onComplete");
        if (activity != null && this.enabled.get() && !this.showing) {
            // Without a cached ad, a load is started and the call completes now; it never waits
            // for that load.
            if (this.appOpenAd == null) {
                loadAd(activity);
                onComplete.c();
                return;
            }
            if (activity.getClass().getAnnotation(AppOpenAllowed.class) != null) {
                AppOpenImpl$showIfAvailable$2 showCallback = new AppOpenImpl$showIfAvailable$2(activity, this, onComplete);
                // Detaches any pending observer, so at most one show waits on an activity start.
                AppOpenDoOnStart previousObserver = this.lifecycleObserver;
                if (previousObserver != null) {
                    T9.c_2 activityRef = previousObserver.activityRef;
                    k previousActivity = (k) ((WeakReference) activityRef.getValue()).get();
                    if (previousActivity != null) {
                        u_2 lifecycle = previousActivity.I_3;
                        if (lifecycle != null) {
                            lifecycle.f(previousObserver);
                        }
                    }
                    ((WeakReference) activityRef.getValue()).clear();
                }
                if (activity instanceof k) {
                    k componentActivity = (k) activity;
                    u_2 lifecycle = componentActivity.I_3;
                    // Exact equality: any other state, including RESUMED, takes the observer path.
                    if (lifecycle.c == Lifecycle$State.STARTED) {
                        showCallback.i(activity, Boolean.TRUE);
                    } else {
                        // Wait for the activity to start before showing
                        AppOpenDoOnStart appOpenDoOnStart = new AppOpenDoOnStart(componentActivity, showCallback);
                        this.lifecycleObserver = appOpenDoOnStart;
                        lifecycle.a(appOpenDoOnStart);
                    }
                } else {
                    // A destroyed or finishing activity gets no show, and onComplete is not
                    // called.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        showCallback.i(activity, Boolean.TRUE);
                    }
                }
                return;
            }
            onComplete.c();
            return;
        }
        onComplete.c();
    }
}
