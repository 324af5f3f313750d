/*
 * Sends lifecycle events to actions chosen at construction. On start with kind 0, it shows an
 * app-open ad over the activity last recorded by the ActivityTracker. On destroy with kind 0, it
 * stops listening to the process lifecycle and clears the ads subscriptions and status
 * disposables. It also stops the monitor and unregisters the tracker from the application. On
 * destroy, the other kinds dispose or unregister their target.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.pelrelia.vocabulary.ads.AppOpenAds;
import com.pelrelia.vocabulary.ads.impl.AdsImpl;
import com.pelrelia.vocabulary.ads.impl.format.FormatImpl;
import com.pelrelia.vocabulary.ads.impl.format.items.AppOpenImpl;
import com.pelrelia.vocabulary.ads.impl.status.StatusStore;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

import java.lang.ref.WeakReference;

/**
 * kind decides what target is: 0 an AdsImpl, 1 a LambdaObserver, 2 and 3 an
 * ActivityResultLauncher, and any other value a Disposable. A target of the wrong type for its
 * kind fails when cast. Only start (kind 0) and destroy do any work.
 */
public final class LifecycleDispatcher implements DefaultLifecycleObserver {
    /**
     * Both fields are fixed at construction, so one instance serves one target for its whole life.
     */
    public final int kind;
    public final Object target;

    public LifecycleDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Reads kind but takes no action for any kind.
        int kind = this.kind;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        switch (kind) {
            case 0:
                AdsImpl ads = (AdsImpl) target;
                // The format holder must already have a value here, or the call on the next line
                // throws.
                FormatImpl format = ads.format.getValue();
                AppOpenImpl appOpen = format.getAppOpen();
                ActivityTracker callbacks = ads.getActivityLifecycleCallbacks();
                WeakReference<?> last = callbacks.activityRefs.getValue();
                // The activity is null if nothing has been tracked yet or the tracked one was
                // destroyed, and null is passed on to showAppOpenAd as is.
                Activity activity = last != null ? (Activity) last.get() : null;
                AppOpenAds.showAppOpenAd(appOpen, activity);
                break;
            default: break;
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        int kind = this.kind;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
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
                // Removing from the process lifecycle first keeps later start events from trying
                // to show ads after teardown.
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
                AdsImpl ads = (AdsImpl) target;
                ads.subscriptions.getValue().clear();
                StatusStore status = ads.getStatus();
                status.disposables.getValue().clear();
                status.getMonitor().stop();
                // The weak reference is cast to Application; if it was already collected, the
                // tracker stays registered but nothing else is skipped.
                if (ads.activityRef != null) {
                    Application app = (Application) ads.activityRef.get();
                    if (app != null) {
                        ActivityTracker callbacks = ads.getActivityLifecycleCallbacks();
                        app.unregisterActivityLifecycleCallbacks(callbacks);
                    }
                }
                // Clearing and then nulling the field makes a repeated destroy skip the unregister
                // step.
                if (ads.activityRef != null) {
                    ads.activityRef.clear();
                }
                ads.activityRef = null;
                break;
            case 1:
                // Kind 1 stops observing its owner, then disposes the LambdaObserver through
                // DisposableHelper.
                owner.getLifecycle().removeObserver(this);
                DisposableHelper.dispose((LambdaObserver) target);
                break;
            // Kinds 2 and 3 only unregister the launcher and stay attached to the owner's
            // lifecycle.
            case 2:
                ((ActivityResultLauncher<?>) target).unregister();
                break;
            case 3:
                ((ActivityResultLauncher<?>) target).unregister();
                break;
            // Any other kind disposes the target before detaching from the owner.
            default:
                ((Disposable) target).dispose();
                owner.getLifecycle().removeObserver(this);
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
