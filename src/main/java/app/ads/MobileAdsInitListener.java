/*
 * Completes a Single once Mobile Ads initialization reports back. It emits ReadyStatus when the
 * adapter entry keyed by the MobileAds class name is READY, and NotReadyStatus otherwise.
 */
package app.ads;

import adstate.NotReadyStatus;
import adstate.ReadyStatus;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import io.reactivex.SingleEmitter;

public final class MobileAdsInitListener {
    public final SingleEmitter callback;

    public MobileAdsInitListener(SingleEmitter callback) {
        this.callback = callback;
    }

    public final void onInitialized(InitializationStatus initializationStatus) {
        SingleEmitter callback = this.callback;
        // A disposed emitter means no one is waiting, so nothing is emitted.
        if (!callback.isDisposed()) {
            AdapterStatus status = initializationStatus.getAdapterStatusMap().get(MobileAds.class.getName());
            // A missing map entry yields null, which never equals READY, so it maps to
            // NotReadyStatus.
            Object state = (status != null ? status.getInitializationState() : null) == AdapterStatus.State.READY
                    ? ReadyStatus.INSTANCE : NotReadyStatus.INSTANCE;
            callback.onSuccess(state);
        }
    }
}
