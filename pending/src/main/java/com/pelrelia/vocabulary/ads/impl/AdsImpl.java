package com.pelrelia.vocabulary.ads.impl;

import A3.l_2;

import B0.t_2;

import H3.H0_2;

import I9.f_2;
import I9.h_2;

import api.Component;

import app.ads.ActivityTracker;
import app.ads.ConsentFormLoader;
import app.ads.LifecycleDispatcher;

import U9.j_2;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.F_2;

import com.google.android.gms.ads.RequestConfiguration$PublisherPrivacyPersonalizationState;
import com.google.android.gms.internal.auth.Z_2;

import com.pelrelia.vocabulary.ads.impl.status.StatusStore;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import w4.C_2;

import w9.n_2;
import w9.o_2;

import T9.c_2;

import y9.a_2;

/**
 * Holds the ads state for the app. Each lazy field is built on its first getValue call.
 */
public final class AdsImpl implements Component {
    public WeakReference activityRef;
    /**
     * Passed as the test device list to the request configuration set in initialize.
     */
    public final String[] testDeviceIds = {"AB14A061C37D24D5A8D89712FDA7E75F", "D537E60C5978A151655B0ADB8B3CB476", "167443757349A81D9C875093B4F9F365"};
    public final Object lock = new Object();
    public final c_2 subscriptions = kotlin.a_2.a(AdsImpl$subscriptions$2.INSTANCE);
    public final c_2 activityLifecycleCallbacks = kotlin.a_2.a(AdsImpl$activityLifecycleCallbacks$2.INSTANCE);
    public final c_2 status = kotlin.a_2.a(AdsImpl$status$2.INSTANCE);
    public NetworkConnectionManager pendingState;
    public final c_2 format = kotlin.a_2.a(new AdsImpl$format$2(this));

    public AdsImpl() {
        // The dispatcher holds this instance and is registered during construction, before
        // initialize runs.
        LifecycleDispatcher lifecycleDispatcher = new LifecycleDispatcher(0, this);
        F_2.N.K.a(lifecycleDispatcher);
    }

    public final ActivityTracker getActivityLifecycleCallbacks() {
        return (ActivityTracker) this.activityLifecycleCallbacks.getValue();
    }

    public final StatusStore getStatus() {
        return (StatusStore) this.status.getValue();
    }

    /**
     * Status 1 or 3 goes straight to the dispatch path. Status 2 shows the consent form first. Any
     * other value gives an error Single rather than a throw.
     */
    public final o_2 required(C_2 adRequestConfig, Activity activity) {
        boolean isConsentReady;
        // Read under the config's own monitor so the ready flag matches what its writer published.
        synchronized (adRequestConfig.c) {
            isConsentReady = adRequestConfig.d;
        }
        // While consent info is not ready the status stays 0, which ends in the unknown-status
        // error.
        int consentStatus = 0;
        if (isConsentReady) {
            consentStatus = adRequestConfig.a.b.getInt("consent_status", 0);
        }
        if (consentStatus != 1) {
            if (consentStatus == 2) {
                // Consent is required: show the consent form on the main thread first
                ConsentFormLoader consentFormLoader = new ConsentFormLoader(activity, adRequestConfig, this);
                io.reactivex.internal.operators.single.e_2 scheduled = new io.reactivex.internal.operators.single.a_2(consentFormLoader).g(x9.b_2.a());
                AdsImpl$required$2 required = new AdsImpl$required$2(this, activity);
                L8.d_2 mapper = new L8.d_2(required, 20);
                return new io.reactivex.internal.operators.single.c_2(scheduled, mapper, 0);
            }
            // Status 3 falls through to the same path as status 1.
            if (consentStatus != 3) {
                return o_2.a(new IllegalArgumentException(Z_2.f("Unknown consent status: ", adRequestConfig.b())));
            }
        }
        t_2 dispatch = new t_2(21, activity);
        return new io.reactivex.internal.operators.single.a_2(dispatch).g(Q9.e_2.c);
    }

    /**
     * Returns early unless the current status allows initializing.
     */
    public final void initialize(Application application) {
        if (!getStatus().getCurrent().canInitialize()) {
            return;
        }
        // INITIALIZING is set before any other work, so a repeated call sees that state at the
        // canInitialize check.
        getStatus().update(api.AdsStatus.INITIALIZING);
        // Unregisters from the previously stored Application so the tracker is never registered
        // twice after a re-initialize.
        Reference previousReference = this.activityRef;
        if (previousReference != null) {
            Application previousApplication = (Application) previousReference.get();
            if (previousApplication != null) {
                previousApplication.unregisterActivityLifecycleCallbacks(getActivityLifecycleCallbacks());
            }
        }
        // Held weakly, so get() can return null later; the block above handles that.
        this.activityRef = new WeakReference<>(application);
        application.registerActivityLifecycleCallbacks(getActivityLifecycleCallbacks());
        ArrayList list = new ArrayList<>();
        RequestConfiguration$PublisherPrivacyPersonalizationState state = RequestConfiguration$PublisherPrivacyPersonalizationState.DEFAULT;
        List devices = j_2.Y(this.testDeviceIds);
        // A null device list leaves the configuration with an empty list.
        list.clear();
        if (devices != null) {
            list.addAll(devices);
        }
        l_2 config = new l_2(list, state);
        H0_2 settings = H0_2.e();
        settings.getClass();
        Object monitor;
        monitor = settings.e;
        // The previous config is swapped under the settings monitor. getClass() throws
        // NullPointerException if it was null while settings.f is set.
        synchronized (monitor) {
            l_2 previousConfig = settings.g;
            settings.g = config;
            if (settings.f != null) {
                previousConfig.getClass();
            }
        }
        ActivityTracker tracker = getActivityLifecycleCallbacks();
        tracker.getClass();
        n_2 scheduler = Q9.e_2.c;
        // Observes the tracker's activity stream on the same scheduler used by required.
        io.reactivex.internal.operators.observable.b_2 observable = tracker.activityRefs.f(scheduler);
        ActivityLifecycleCallbacks$activity$1 filter = ActivityLifecycleCallbacks$activity$1.INSTANCE;
        L8.d_2 filterMapper = new L8.d_2(filter, 15);
        I9.n_2 mapped = new I9.n_2(observable, filterMapper, 0);
        ActivityLifecycleCallbacks$activity$2 onError = ActivityLifecycleCallbacks$activity$2.INSTANCE;
        L8.d_2 onErrorMapper = new L8.d_2(onError, 16);
        f_2 flow = new f_2(mapped, onErrorMapper, 1);
        h_2 deferred = new h_2(0, flow);
        ActivityLifecycleCallbacks$activity$3 activityStep = ActivityLifecycleCallbacks$activity$3.INSTANCE;
        L8.d_2 mapper3 = new L8.d_2(activityStep, 17);
        io.reactivex.internal.operators.single.e_2 subscribed = new I9.c_2(deferred, 2, mapper3).g(scheduler);
        // Binds initializationWithConsent by name and descriptor string; renaming that method
        // means updating both strings.
        AdsImpl$initialize$1 initializer = new AdsImpl$initialize$1(1, this, AdsImpl.class, "initializationWithConsent", "initializationWithConsent(Landroid/app/Activity;)Lio/reactivex/Single;", 0);
        L8.d_2 initializerMapper = new L8.d_2(initializer, 18);
        ConsumerSingleObserver observer = io.reactivex.rxkotlin.a_2.d(new io.reactivex.internal.operators.single.c_2(subscribed, initializerMapper, 0), new AdsImpl$initialize$2(this, application), new AdsImpl$initialize$3(this));
        ((a_2) this.subscriptions.getValue()).b(observer);
    }
}
