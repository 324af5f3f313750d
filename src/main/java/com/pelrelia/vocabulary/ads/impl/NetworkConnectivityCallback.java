/*
 * Turns network callback events into a single connected flag. Each event updates the stored
 * availability, blocked state or capabilities, then reports the recomputed value to the callback.
 * The callback therefore hears from every event, even when the value has not changed.
 */
package com.pelrelia.vocabulary.ads.impl;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public NetworkCapabilities capabilities;
    public boolean available;
    public final Function1<Boolean, Unit> callback;
    public boolean blocked;

    public NetworkConnectivityCallback(Function1<Boolean, Unit> callback) {
        this.callback = callback;
    }

    /**
     * Connected needs all of these: available, not blocked, capabilities known, the internet
     * capability, validation on API 23 and up, and one of the four listed transports. For example,
     * if onAvailable arrives before onCapabilitiesChanged, it reports false, because capabilities
     * are still null.
     */
    public final void dispatchState() {
        boolean isAvailable = this.available;
        boolean connected = false;
        if (isAvailable && !this.blocked) {
            NetworkCapabilities capabilities = this.capabilities;
            if (capabilities != null) {
                // 16: validated, 12: internet; transports 1 Wi-Fi, 4 VPN, 0 cellular, 3 ethernet
                boolean capabilityOk = Build.VERSION.SDK_INT < 23 ? true : capabilities.hasCapability(16);
                // Set to 1 when any of the listed transports is present, else 0.
                int transport = !capabilities.hasTransport(1) && !capabilities.hasTransport(4) && !capabilities.hasTransport(0) && !capabilities.hasTransport(3) ? 0 : 1;
                if (capabilities.hasCapability(12) && capabilityOk && transport != 0) {
                    connected = true;
                }
            }
        }
        Boolean value = connected;
        this.callback.invoke(value);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        this.available = true;
        dispatchState();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        this.blocked = blocked;
        dispatchState();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        this.capabilities = networkCapabilities;
        dispatchState();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        // Capabilities are dropped too, so a later onAvailable reports false until new
        // capabilities arrive.
        this.available = false;
        this.capabilities = null;
        dispatchState();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onUnavailable() {
        this.available = false;
        this.capabilities = null;
        dispatchState();
    }
}
