/*
 * Creates the ConnectivityManager and the connectivity callback lazily, both tied to the
 * application context, and records the callback's reports in a volatile flag. stop unregisters the
 * callback.
 */
package com.pelrelia.vocabulary.ads.impl;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * Watches the network through a NetworkConnectivityCallback and keeps whether it is connected.
 */
public final class NetworkConnectionManager {
    public final Lazy<ConnectivityManager> manager;
    public final Lazy<NetworkConnectivityCallback> callback;
    private volatile boolean connected;

    public NetworkConnectionManager(Context context) {
        // The application context is used, so the lazily held manager does not keep an activity
        // alive.
        Context appContext = context.getApplicationContext();
        this.manager = LazyKt.lazy(() -> (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Each report from the callback overwrites connected, and volatile makes the newest value
        // visible to any thread reading it.
        this.callback = LazyKt.lazy(() -> new NetworkConnectivityCallback(value -> {
            connected = value;
            return Unit.INSTANCE;
        }));
    }

    /**
     * Unregisters the callback; one that was never registered is ignored.
     */
    public void stop() {
        // Reading the lazies here creates the manager and the callback if they did not exist yet.
        ConnectivityManager connectivityManager = manager.getValue();
        if (connectivityManager == null) {
            return;
        }
        try {
            // unregisterNetworkCallback throws IllegalArgumentException for a callback it does not
            // hold, which also lets stop be called more than once.
            connectivityManager.unregisterNetworkCallback(callback.getValue());
        } catch (IllegalArgumentException notRegistered) {
            // nothing registered
        }
    }
}
