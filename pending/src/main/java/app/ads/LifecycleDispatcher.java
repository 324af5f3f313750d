package app.ads;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.F_2;
import androidx.lifecycle.LifecycleOwner;

import com.pelrelia.vocabulary.ads.AppOpenAds;
import com.pelrelia.vocabulary.ads.impl.AdsImpl;
import com.pelrelia.vocabulary.ads.impl.format.FormatImpl;
import com.pelrelia.vocabulary.ads.impl.format.items.AppOpenImpl;
import com.pelrelia.vocabulary.ads.impl.status.StatusTracker;

import components.Releasable;

import disposables.DisposableGroup;
import disposables.SubscriptionHandle;

import handles.ResourceHandle;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

import java.lang.ref.WeakReference;

/**
 * kind decides what target is: 0 an AdsImpl, 1 a LambdaObserver, 2 a Releasable, 3 a
 * ResourceHandle, and any other value a SubscriptionHandle. A target of the wrong type for its
 * kind fails when cast. Only start (kind 0) and destroy do any work.
 */
public final class LifecycleDispatcher implements DefaultLifecycleObserver {
    public final int kind;
    public final Object target;

    public LifecycleDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(LifecycleOwner owner) {
        int kind = this.kind;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        switch (kind) {
            case 0:
                AdsImpl ads = (AdsImpl) target;
                FormatImpl format = (FormatImpl) ads.format.getValue();
                AppOpenImpl appOpen = format.getAppOpen();
                ActivityTracker callbacks = ads.getActivityLifecycleCallbacks();
                // Uses the most recently tracked activity. That is null when nothing was tracked
                // or its reference was cleared, and the null is passed on as is.
                WeakReference<?> last = (WeakReference<?>) callbacks.activityRefs.peek();
                Activity activity = last != null ? (Activity) last.get() : null;
                AppOpenAds.showAppOpenAd(appOpen, activity);
                break;
            default: break;
        }
    }

    @Override
    public final void d(LifecycleOwner owner) {
        int kind = this.kind;
    }

    @Override
    public final void h(LifecycleOwner owner) {
        int kind = this.kind;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        int kind = this.kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        switch (kind) {
            case 0:
                F_2.N.K.f(this);
                // Teardown disposes the ad subscriptions, then the status disposables, then stops
                // the monitor, before releasing the application.
                AdsImpl ads = (AdsImpl) target;
                ((DisposableGroup) ads.subscriptions.getValue()).disposeAll();
                StatusTracker status = ads.getStatus();
                ((DisposableGroup) status.disposables.getValue()).disposeAll();
                status.getMonitor().stop();
                // Callbacks are unregistered only while the application is still reachable. The
                // reference is cleared and nulled either way, so a repeated destroy skips this
                // block.
                if (ads.activityRef != null) {
                    Application app = (Application) ads.activityRef.get();
                    if (app != null) {
                        ActivityTracker callbacks = ads.getActivityLifecycleCallbacks();
                        app.unregisterActivityLifecycleCallbacks(callbacks);
                    }
                }
                if (ads.activityRef != null) {
                    ads.activityRef.clear();
                }
                ads.activityRef = null;
                break;
            case 1:
                owner.getLifecycle().f(this);
                DisposableHelper.b((LambdaObserver) target);
                break;
            case 2:
                ((Releasable) target).release();
                break;
            case 3:
                ((ResourceHandle) target).close();
                break;
            // Every kind other than 0 to 3 ends up here.
            default:
                ((SubscriptionHandle) target).cancel();
                owner.getLifecycle().f(this);
                break;
        }
    }

    // Unused no-op lifecycle handlers.
    private final void skipAdsCreate(LifecycleOwner owner) {
    }

    private final void skipAdsResume(LifecycleOwner owner) {
    }

    private final void skipAdsPause(LifecycleOwner owner) {
    }

    private final void skipAdsStop(LifecycleOwner owner) {
    }

    private final void skipObserverCreate(LifecycleOwner owner) {
    }

    private final void skipObserverStart(LifecycleOwner owner) {
    }

    private final void skipObserverResume(LifecycleOwner owner) {
    }

    private final void skipObserverPause(LifecycleOwner owner) {
    }

    private final void skipObserverStop(LifecycleOwner owner) {
    }

    private final void skipReleasableCreate(LifecycleOwner owner) {
    }

    private final void skipReleasableStart(LifecycleOwner owner) {
    }

    private final void skipReleasableResume(LifecycleOwner owner) {
    }

    private final void skipReleasablePause(LifecycleOwner owner) {
    }

    private final void skipReleasableStop(LifecycleOwner owner) {
    }

    private final void skipHandleCreate(LifecycleOwner owner) {
    }

    private final void skipHandleStart(LifecycleOwner owner) {
    }

    private final void skipHandleResume(LifecycleOwner owner) {
    }

    private final void skipHandlePause(LifecycleOwner owner) {
    }

    private final void skipHandleStop(LifecycleOwner owner) {
    }

    private final void skipSubscriptionCreate(LifecycleOwner owner) {
    }

    private final void skipSubscriptionStart(LifecycleOwner owner) {
    }

    private final void skipSubscriptionResume(LifecycleOwner owner) {
    }

    private final void skipSubscriptionPause(LifecycleOwner owner) {
    }

    private final void skipSubscriptionStop(LifecycleOwner owner) {
    }
}
