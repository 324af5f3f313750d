/*
 * Unregisters a network connectivity callback when its lifecycle owner is destroyed; every other
 * lifecycle event does nothing.
 */
package app.ads;

import android.net.ConnectivityManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pelrelia.vocabulary.ads.impl.NetworkConnectionManager;
import com.pelrelia.vocabulary.ads.impl.NetworkConnectivityCallback;

public final class NetworkMonitorObserver implements DefaultLifecycleObserver {
    public final NetworkConnectionManager monitor;

    public NetworkMonitorObserver(NetworkConnectionManager monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The observer detaches first, so the owner drops its reference even if unregistering
        // fails below.
        owner.getLifecycle().removeObserver(this);
        NetworkConnectionManager monitor = this.monitor;
        ConnectivityManager connectivityManager = monitor.manager.getValue();
        // The manager holder may contain null, in which case there is no callback to unregister.
        if (connectivityManager != null) {
            try {
                NetworkConnectivityCallback callback = monitor.callback.getValue();
                connectivityManager.unregisterNetworkCallback(callback);
            } catch (Throwable e) {
                // Any failure, such as ConnectivityManager rejecting a callback that was never
                // registered, is wrapped by createFailure and the result discarded, so destroy
                // never throws.
                kotlin.ResultKt.createFailure(e);
            }
        }
    }
}
