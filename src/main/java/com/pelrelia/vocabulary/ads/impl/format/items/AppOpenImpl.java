/*
 * Loads, caches and shows a single app open ad, gated by the ads-enabled setting. loadAd requests
 * a new ad only when none is cached or loading. showIfAvailable decides whether the activity may
 * show it; for a component activity that has not started, it defers through AppOpenDoOnStart. show
 * displays the cached ad. When the ad is dismissed or fails, show clears the cache, runs the
 * completion callback and loads the next ad.
 */
package com.pelrelia.vocabulary.ads.impl.format.items;

import annotations.AppOpenAllowed;

import callbacks.AppOpenLoadCallback;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import S6.AppConfig;

public final class AppOpenImpl {
    /**
     * The cached ad, null when nothing is cached; the show callbacks reset it to null after each
     * display attempt.
     */
    public AppOpenAd appOpenAd;
    /**
     * Set before a request, so overlapping loadAd calls do not start a second one.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final AppConfig.Flag enabled = AppConfig.Companion.getInstance().getSettings().adsEnabled;
    /**
     * True from the start of a display until the ad is dismissed or fails; while it is true,
     * showIfAvailable skips.
     */
    public boolean showing;
    /**
     * The single deferred waiter, if any; a new wait detaches the previous one first.
     */
    public AppOpenDoOnStart lifecycleObserver;

    public final void loadAd(Context context) {
        if (context != null && this.enabled.get()) {
            AtomicBoolean isLoading = this.loading;
            if (!isLoading.get() && this.appOpenAd == null) {
                isLoading.set(true);
                // The ad unit id comes from a string resource.
                String string = context.getString(2132017189);
                AdRequest request = new AdRequest.Builder().build();
                AppOpenLoadCallback listener = new AppOpenLoadCallback(this);
                // The result goes to listener.
                AppOpenAd.load(context, string, request, listener);
            }
        }
    }

    public final void showIfAvailable(Activity activity, Function0<Unit> onComplete) {
        // onComplete runs at once when nothing is shown: no activity, ads disabled, an ad already
        // showing, or an activity class without AppOpenAllowed.
        if (activity != null && this.enabled.get() && !this.showing) {
            // With nothing cached, a load starts for next time and this call completes without an
            // ad.
            if (this.appOpenAd == null) {
                loadAd(activity);
                onComplete.invoke();
                return;
            }
            if (activity.getClass().getAnnotation(AppOpenAllowed.class) != null) {
                Function2<Activity, Boolean, Unit> showCallback = (target, started) -> show(target, started, onComplete);
                AppOpenDoOnStart previousObserver = this.lifecycleObserver;
                // Detaches the previous waiter, so the start of an older activity cannot also show
                // the ad.
                if (previousObserver != null) {
                    Lazy<WeakReference<ComponentActivity>> activityRef = previousObserver.activityRef;
                    ComponentActivity previousActivity = activityRef.getValue().get();
                    if (previousActivity != null) {
                        Lifecycle lifecycle = previousActivity.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(previousObserver);
                        }
                    }
                    activityRef.getValue().clear();
                }
                if (activity instanceof ComponentActivity) {
                    ComponentActivity componentActivity = (ComponentActivity) activity;
                    Lifecycle lifecycle = componentActivity.getLifecycle();
                    // Only a state of exactly STARTED shows now. A RESUMED activity takes the
                    // waiting path, where adding the observer replays ON_START and shows the ad
                    // right away.
                    if (lifecycle.getCurrentState() == Lifecycle.State.STARTED) {
                        showCallback.invoke(activity, Boolean.TRUE);
                    } else {
                        // Wait for the activity to start before showing
                        AppOpenDoOnStart appOpenDoOnStart = new AppOpenDoOnStart(componentActivity, showCallback);
                        this.lifecycleObserver = appOpenDoOnStart;
                        lifecycle.addObserver(appOpenDoOnStart);
                    }
                } else {
                    // A plain Activity has no lifecycle to wait on, so it shows the ad only if it
                    // is still alive.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        showCallback.invoke(activity, Boolean.TRUE);
                    }
                }
                return;
            }
            onComplete.invoke();
            return;
        }
        onComplete.invoke();
    }

    /**
     * Shows the cached ad when the activity has started; onComplete runs once the ad is closed or
     * was not shown, and the next ad is loaded.
     */
    private Unit show(Activity activity, boolean started, Function0<Unit> onComplete) {
        AppOpenAd ad = this.appOpenAd;
        // started is false when the wait ended on ON_STOP or ON_DESTROY.
        if (!started || ad == null) {
            onComplete.invoke();
            return Unit.INSTANCE;
        }
        this.showing = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // An app open ad is shown only once, so the cache is cleared and the next ad is
                // requested after the callback runs.
                appOpenAd = null;
                showing = false;
                onComplete.invoke();
                loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                showing = false;
                onComplete.invoke();
                loadAd(activity);
            }
        });
        ad.show(activity);
        return Unit.INSTANCE;
    }
}
