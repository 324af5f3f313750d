/*
 * Keeps the ads status in two places, both starting at IdleStatus: a volatile field for
 * synchronous reads from any thread, and a LiveData for observers. update writes both.
 */
package com.pelrelia.vocabulary.ads.impl.status;

import adsstatus.IdleStatus;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.AdsStatus;

import com.pelrelia.vocabulary.ads.impl.NetworkConnectionManager;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the current ads status and gives its changes to observers.
 */
public final class StatusStore {
    public final Lazy<CompositeDisposable> disposables = LazyKt.lazy(CompositeDisposable::new);
    public NetworkConnectionManager monitor;
    private volatile AdsStatus current = IdleStatus.INSTANCE;
    private final MutableLiveData<AdsStatus> liveData = new MutableLiveData<>(IdleStatus.INSTANCE);

    public AdsStatus getCurrent() {
        return current;
    }

    public void update(AdsStatus status) {
        // The field changes at once, even when the LiveData value arrives later by post.
        current = status;
        // setValue is allowed only on the main thread, so other threads post. Observers then see
        // the value later, and after several quick posts they may see only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(status);
        } else {
            liveData.postValue(status);
        }
    }

    public LiveData<AdsStatus> getLiveData() {
        return liveData;
    }

    public NetworkConnectionManager getMonitor() {
        return monitor;
    }
}
