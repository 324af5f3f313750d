/*
 * Turns the outcome of a consent form into the result of a Single: no error gives success with the
 * request config, and a form error becomes an Ads.Status.State.Error carrying its code and
 * message.
 */
package app.ads;

import com.pelrelia.vocabulary.ads.Ads;

import com.pelrelia.vocabulary.ads.impl.AdsImpl;

import consent.AdRequestConfig;

import errors.ConsentError;

import io.reactivex.SingleEmitter;

public final class ConsentResultNotifier {
    public final SingleEmitter callback;
    public final AdRequestConfig request;
    public final AdsImpl owner;

    public ConsentResultNotifier(SingleEmitter callback, AdRequestConfig request, AdsImpl owner) {
        this.callback = callback;
        this.request = request;
        this.owner = owner;
    }

    public final void notifyResult(ConsentError formError) {
        SingleEmitter callback = this.callback;
        AdRequestConfig request = this.request;
        // A disposed emitter means the subscriber is gone, so the result is dropped.
        if (callback.isDisposed()) {
            return;
        }
        // ConsentFormLoader passes null here when ads can already be requested.
        if (formError == null) {
            callback.onSuccess(request);
        } else {
            String message = formError.message;
            int errorCode = formError.code;
            Ads.Status.State.Error error = new Ads.Status.State.Error(errorCode, message, null);
            callback.onError(error);
        }
    }
}
