package app.ads;

import app.analytics.model.ComponentHolder;

import app.dispatch2.CallbackAdapter;

import android.app.Activity;

import androidx.lifecycle.W_2;

import com.google.android.gms.internal.consent_sdk.zzg;

import com.pelrelia.vocabulary.ads.impl.AdsImpl;

import consent.ActivityProvider;
import consent.AdRequestConfig;
import consent.CachedProvider;
import consent.Config;
import consent.ConsentDialog;
import consent.ConsentModule;
import consent.FormBuilder;
import consent.FormLoader;
import consent.MainThread;
import consent.Playable;

import dispatch.ActionDispatcher;
import dispatch.ProviderLink;
import dispatch.SessionHolder;

import crashlytics.session.EventBuilder;

import factories.DelegateProvider;

import listeners.FormErrorListener;

import providers.InstanceProvider;

import reactive.ResultEmitter;
import reactive.ResultSource;

/**
 * The two constructors take the same arguments in opposite order, and that order alone picks the
 * mode. Activity first gives kind 1, which builds and loads a form here. Request first gives kind
 * 0, which queues work on the consent worker.
 */
public final class ConsentFormLoader implements ResultSource {
    public final int kind;
    public final Activity activity;
    public final AdRequestConfig requiredConsent;
    public final AdsImpl owner;

    public ConsentFormLoader(Activity activity, AdRequestConfig requiredConsent, AdsImpl owner) {
        this.kind = 1;
        this.requiredConsent = requiredConsent;
        this.activity = activity;
        this.owner = owner;
    }

    public ConsentFormLoader(AdRequestConfig requiredConsent, Activity activity, AdsImpl owner) {
        this.kind = 0;
        this.activity = activity;
        this.requiredConsent = requiredConsent;
        this.owner = owner;
    }

    @Override
    public final void load(final ResultEmitter callback) {
        switch (kind) {
            case 1:
                final Activity activity = this.activity;
                final AdRequestConfig requiredConsent = this.requiredConsent;
                final AdsImpl owner = this.owner;
                final ConsentResultNotifier consentResultNotifier = new ConsentResultNotifier(callback, requiredConsent, owner);

                ConsentModule consentInfo = ConsentModule.of(activity);
                // When the stored consent already allows ad requests, success is emitted at once
                // and no form is built.
                if (((AdRequestConfig) ((CachedProvider) consentInfo.consentState).get()).canRequestAds()) {
                    consentResultNotifier.notifyResult(null);
                    return;
                }

                FormLoader formLoader = (FormLoader) ((CachedProvider) ConsentModule.of(activity).formLoader).get();
                MainThread.check();

                ActionDispatcher formLoadCallback = new ActionDispatcher(activity, 26, consentResultNotifier);
                FormErrorListener formErrorCallback = new FormErrorListener(consentResultNotifier);

                MainThread.check();

                Config currentForm = (Config) formLoader.availableForm.get();
                // With no form to build, the failure goes through the same error listener used for
                // load failures, and loading stops.
                if (currentForm == null) {
                    zzg err = new zzg("No available form can be built.", 3);
                    formErrorCallback.onFormLoadFailure(err.a());
                    return;
                }

                FormBuilder formBuilder = (FormBuilder) formLoader.builderProvider.get();

                ConsentModule lazySupplier = formBuilder.module;

                InstanceProvider activityProvider = (InstanceProvider) lazySupplier.appProvider;
                ActivityProvider activityWrapper = new ActivityProvider(activityProvider);
                CachedProvider activityProviderWrapper = CachedProvider.of(activityWrapper);

                InstanceProvider formProvider = new InstanceProvider(currentForm);

                // This starts with no delegate. It is handed to augmentedFormProvider before its
                // delegate exists, which closes the loop back to managerProvider.
                DelegateProvider formConfiguration = new DelegateProvider();

                InstanceProvider contextProvider = (InstanceProvider) lazySupplier.appProvider;
                CachedProvider layoutInflater = (CachedProvider) lazySupplier.inflaterProvider;
                SessionHolder windowManager = (SessionHolder) lazySupplier.session;
                CachedProvider displayInfo = (CachedProvider) lazySupplier.worker;

                EventBuilder augmentedFormProvider = new EventBuilder(contextProvider, activityProviderWrapper, layoutInflater, windowManager, formConfiguration, displayInfo, 13);

                ProviderLink augmentedActivityWrapper = new ProviderLink(activityProviderWrapper, 11, augmentedFormProvider);

                CachedProvider consentManager = (CachedProvider) lazySupplier.consentManager;

                EventBuilder finalProvider = new EventBuilder(contextProvider, consentManager, activityProviderWrapper, displayInfo, formProvider, augmentedActivityWrapper, 12);
                CachedProvider managerProvider = CachedProvider.of(finalProvider);

                // The delegate may be assigned only once; a second assignment throws.
                if (formConfiguration.delegate != null) {
                    throw new IllegalStateException();
                }
                formConfiguration.delegate = managerProvider;

                // Must stay after the delegate is assigned.
                ConsentDialog dialogBuilder = (ConsentDialog) formConfiguration.get();
                dialogBuilder.load(formLoadCallback, formErrorCallback);
                return;
            default:
                final Activity activity2 = this.activity;
                final AdsImpl owner2 = this.owner;
                final AdRequestConfig requiredConsent2 = this.requiredConsent;

                W_2 consentFormLoadSuccessListener = new W_2(25);
                CallbackAdapter formErrorCallback1 = new CallbackAdapter(callback, 15, requiredConsent2);
                CallbackAdapter formErrorCallback2 = new CallbackAdapter(callback, 16, owner2);
                // The requested flag is set under the request's lock before any work is queued.
                synchronized (requiredConsent2.lock) {
                    requiredConsent2.requested = true;
                }

                ConsentModule consentInfo2 = requiredConsent2.module;
                // The work runs on the module's worker. load returns at once, and results reach
                // the callback only through the listeners passed here.
                ComponentHolder runnable = new ComponentHolder(consentInfo2, activity2, consentFormLoadSuccessListener, formErrorCallback1, formErrorCallback2, 5);
                ((Playable) consentInfo2.worker).execute(runnable);
        }
    }
}
