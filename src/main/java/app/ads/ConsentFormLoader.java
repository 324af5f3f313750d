package app.ads;

import android.app.Activity;

import com.pelrelia.vocabulary.ads.impl.AdsImpl;

import consent.AdRequestConfig;
import consent.ConsentModule;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * The two constructors take the same arguments in opposite order, and that order alone picks the
 * mode. Activity first gives kind 1, which loads and shows the consent form. Request first gives
 * kind 0, which requests the consent information update.
 */
public final class ConsentFormLoader implements SingleOnSubscribe<AdRequestConfig> {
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
    public final void subscribe(final SingleEmitter<AdRequestConfig> callback) {
        switch (kind) {
            case 1:
                final Activity activity = this.activity;
                final AdRequestConfig requiredConsent = this.requiredConsent;
                final AdsImpl owner = this.owner;
                final ConsentResultNotifier consentResultNotifier = new ConsentResultNotifier(callback, requiredConsent, owner);

                ConsentModule consentInfo = ConsentModule.of(activity);
                // When the stored consent already allows ad requests, success is emitted at once
                // and no form is built.
                if (consentInfo.getConsentInformation().canRequestAds()) {
                    consentResultNotifier.notifyResult(null);
                    return;
                }

                // The result, or the form's error, goes to the notifier.
                consentInfo.loadAndShowConsentForm(activity, consentResultNotifier::notifyResult);
                return;
            default:
                final Activity activity2 = this.activity;
                final AdsImpl owner2 = this.owner;
                final AdRequestConfig requiredConsent2 = this.requiredConsent;

                // The requested flag is set under the request's lock before any work is queued.
                synchronized (requiredConsent2.lock) {
                    requiredConsent2.requested = true;
                }

                // The update runs on the module's worker. subscribe returns at once, and results
                // reach the callback only through the listeners passed here.
                requiredConsent2.requestConsentInfoUpdate(activity2,
                        () -> callback.onSuccess(requiredConsent2),
                        error -> callback.tryOnError(new com.pelrelia.vocabulary.ads.Ads.Status.State.Error(error.code, error.message, null)));
        }
    }
}
