/*
 * Starts the ads SDK once an activity exists and publishes the outcome as a status. initialize
 * marks the status pending, registers an activity tracker on the application and sets test
 * devices. It then waits on a background scheduler for the first live activity. From that activity
 * it requests consent information, shows the consent form when needed and starts the SDK on the
 * main thread. It then stores the resulting status and loads the first app open ad. Failures are
 * wrapped into Ads.Status.State.Error, whose canInitialize lets initialize run again.
 */
package com.pelrelia.vocabulary.ads.impl;

import adsstatus.PendingStatus;

import api.AdsStatus;
import api.Component;

import app.ads.ActivityTracker;
import app.ads.ConsentFormLoader;
import app.ads.LifecycleDispatcher;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.RequestConfiguration.PublisherPrivacyPersonalizationState;

import com.pelrelia.vocabulary.ads.impl.format.FormatImpl;
import com.pelrelia.vocabulary.ads.impl.status.StatusStore;

import consent.AdRequestConfig;
import consent.ConsentModule;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import S6.AppConfig;

public final class AdsImpl implements Component {
    /**
     * Weak reference to the Application that holds the tracker callbacks, so a later initialize
     * can unregister them without keeping the application alive.
     */
    public WeakReference activityRef;
    /**
     * Passed to the SDK's request configuration as test device ids.
     */
    public final String[] testDeviceIds = {"ABE256777D032DF13EA89C76E0081A26", "D5F17026DDE2102AA606468363CB575B", "16B66886142D699DFF5B0B55A32B8321"};
    public final Object lock = new Object();
    public final Lazy<CompositeDisposable> subscriptions = LazyKt.lazy(CompositeDisposable::new);
    public final Lazy<ActivityTracker> activityLifecycleCallbacks = LazyKt.lazy(ActivityTracker::new);
    public final Lazy<StatusStore> status = LazyKt.lazy(StatusStore::new);
    public NetworkConnectionManager pendingState;
    /**
     * The supplier reads the ads-enabled setting each time it is invoked.
     */
    public final Lazy<FormatImpl> format = LazyKt.lazy(() -> new FormatImpl(() -> AppConfig.Companion.getInstance().getSettings().adsEnabled.get()));

    public AdsImpl() {
        // Observes the process lifecycle from construction onward, with this instance handed to
        // the dispatcher.
        LifecycleDispatcher lifecycleDispatcher = new LifecycleDispatcher(0, this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleDispatcher);
    }

    public final ActivityTracker getActivityLifecycleCallbacks() {
        return this.activityLifecycleCallbacks.getValue();
    }

    public final StatusStore getStatus() {
        return this.status.getValue();
    }

    /**
     * Decides what follows consent. The stored status is read only once the config's requested
     * flag is set; otherwise it counts as 0. Status 1 or 3 starts the SDK directly. Status 2 shows
     * the consent form first and then starts it. Any other value, such as 0, ends in an
     * IllegalArgumentException error.
     */
    public final Single<AdsStatus> required(AdRequestConfig adRequestConfig, Activity activity) {
        boolean isConsentReady;
        synchronized (adRequestConfig.lock) {
            isConsentReady = adRequestConfig.requested;
        }
        int consentStatus = 0;
        if (isConsentReady) {
            consentStatus = adRequestConfig.module.prefs.getInt("consent_status", 0);
        }
        if (consentStatus != 1) {
            if (consentStatus == 2) {
                // Consent is required: show the consent form on the main thread first
                ConsentFormLoader consentFormLoader = new ConsentFormLoader(activity, adRequestConfig, this);
                Single<AdRequestConfig> scheduled = Single.create(consentFormLoader).subscribeOn(AndroidSchedulers.mainThread());
                return scheduled.flatMap(config -> initializeMobileAds(activity));
            }
            if (consentStatus != 3) {
                return Single.error(new IllegalArgumentException("Unknown consent status: " + adRequestConfig.getConsentStatus()));
            }
        }
        return initializeMobileAds(activity);
    }

    /**
     * Starts the ads SDK on the main thread; the result is ReadyStatus or NotReadyStatus.
     */
    public final Single<AdsStatus> initializeMobileAds(Activity activity) {
        // The emitter goes to the SDK's init listener, which emits the status; subscribeOn makes
        // MobileAds.initialize run on the main thread when the Single is subscribed.
        return Single.<AdsStatus>create(emitter -> MobileAds.initialize(activity, new app.ads.MobileAdsInitListener(emitter)::onInitialized))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests the consent information for the first tracked activity, then goes on as required
     * decides.
     */
    public final Single<AdsStatus> initializationWithConsent(Activity activity) {
        AdRequestConfig config = ConsentModule.of(activity).getConsentInformation();
        // The consent request runs on the main thread, and the config it yields then feeds
        // required.
        return Single.create(new ConsentFormLoader(config, activity, this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(requested -> required(requested, activity));
    }

    /**
     * The ads status as the feed sees it; it is given again whenever the subscription flag
     * changes.
     */
    public final LiveData<AdsStatus> subscriptionStatus() {
        MediatorLiveData<AdsStatus> result = new MediatorLiveData<>();
        LiveData<AdsStatus> statuses = getStatus().getLiveData();
        result.addSource(statuses, result::setValue);
        // Re-emits the last status whenever the ads-enabled flag changes, so observers react to
        // the flag without waiting for a new status.
        result.addSource(AppConfig.Companion.getInstance().getSettings().adsEnabled.getLiveData(),
                enabled -> result.setValue(statuses.getValue()));
        return result;
    }

    public final void initialize(Application application) {
        // Returns early unless the current status allows starting; an Error status allows it, so a
        // failed run can be retried.
        if (!getStatus().getCurrent().canInitialize()) {
            return;
        }
        // Set to pending before any work, so observers see that a run is in progress.
        getStatus().update(PendingStatus.INSTANCE);
        // Detaches the tracker from the application of an earlier run, so it is not left
        // registered there.
        Reference previousReference = this.activityRef;
        if (previousReference != null) {
            Application previousApplication = (Application) previousReference.get();
            if (previousApplication != null) {
                previousApplication.unregisterActivityLifecycleCallbacks(getActivityLifecycleCallbacks());
            }
        }
        this.activityRef = new WeakReference<>(application);
        application.registerActivityLifecycleCallbacks(getActivityLifecycleCallbacks());
        ArrayList list = new ArrayList<>();
        PublisherPrivacyPersonalizationState state = PublisherPrivacyPersonalizationState.DEFAULT;
        List devices = Arrays.asList(this.testDeviceIds);
        list.clear();
        if (devices != null) {
            list.addAll(devices);
        }
        // The test device list and the default personalization state become the SDK's global
        // request configuration before initialization starts.
        RequestConfiguration config = new RequestConfiguration(list, state);
        MobileAds.setRequestConfiguration(config);
        // The builder creates its network manager on first access, here for this application.
        getStatus().monitor = new NetworkConnectionManagerBuilder(application).manager.getValue();
        ActivityTracker tracker = getActivityLifecycleCallbacks();
        tracker.getClass();
        Scheduler scheduler = Schedulers.io();
        // Waits on the tracker's activity stream for the first activity still alive.
        Single<Activity> firstActivity = tracker.activityRefs.observeOn(scheduler)
                .filter(ref -> ref.get() != null)
                .firstOrError()
                .map(ref -> (Activity) ref.get())
                .subscribeOn(scheduler);
        // On success, stores the status and starts loading the app open ad with the application
        // context. Any failure is stored as an Error: an existing Error is kept as it is, and
        // anything else is wrapped with code -1 and the failure's message.
        Disposable observer = firstActivity.flatMap(this::initializationWithConsent).subscribe(
                result -> {
                    getStatus().update(result);
                    ((FormatImpl) this.format.getValue()).getAppOpen().loadAd(application);
                },
                error -> getStatus().update(error instanceof com.pelrelia.vocabulary.ads.Ads.Status.State.Error
                        ? (AdsStatus) error : new com.pelrelia.vocabulary.ads.Ads.Status.State.Error(-1, error.getMessage(), error)));
        // Kept in the composite so the pending run can be disposed together with the other
        // subscriptions.
        this.subscriptions.getValue().add(observer);
    }
}
