package app.ads;

import adsinit.AdapterReport;
import adsinit.InitResult;

import adstate.NotReadyStatus;
import adstate.ReadyStatus;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;

import reactive.ResultEmitter;

public final class MobileAdsInitListener {
    public final ResultEmitter callback;

    public MobileAdsInitListener(ResultEmitter callback) {
        this.callback = callback;
    }

    public final void onInitialized(InitResult initializationStatus) {
        ResultEmitter callback = this.callback;
        // Nothing is emitted once the callback is disposed.
        if (!callback.isDisposed()) {
            // The status is looked up under the MobileAds class name. A missing entry, or any
            // state other than READY, yields NotReadyStatus.
            AdapterReport status = (AdapterReport) initializationStatus.adapterStatuses().get(MobileAds.class.getName());
            Object state = (status != null ? status.state() : null) == AdapterStatus.State.READY
                    ? ReadyStatus.INSTANCE : NotReadyStatus.INSTANCE;
            callback.onSuccess(state);
        }
    }
}
