package app.ads;

import android.net.ConnectivityManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pelrelia.vocabulary.ads.impl.NetworkConnectionManager;
import com.pelrelia.vocabulary.ads.impl.NetworkConnectivityCallback;

/**
 * Only destroy does anything; it unregisters the monitor's network callback.
 */
public final class NetworkMonitorObserver implements DefaultLifecycleObserver {
    public final NetworkConnectionManager monitor;

    public NetworkMonitorObserver(NetworkConnectionManager monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void b(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void d(LifecycleOwner owner) {
    }

    @Override
    public final void h(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().f(this);
        NetworkConnectionManager monitor = this.monitor;
        ConnectivityManager connectivityManager = (ConnectivityManager) monitor.manager.getValue();
        // Without a connectivity manager there is nothing to unregister.
        if (connectivityManager != null) {
            // Unregistering a callback that is not registered throws. Any failure is caught so
            // destroy still completes.
            try {
                NetworkConnectivityCallback callback = (NetworkConnectivityCallback) monitor.callback.getValue();
                connectivityManager.unregisterNetworkCallback(callback);
            } catch (Throwable e) {
                kotlin.b_2.a(e);
            }
        }
    }
}
