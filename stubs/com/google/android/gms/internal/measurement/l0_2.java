package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for the analytics service's "log event" task (not served here): hands one event with
 * its parameters to the measurement client that created it.
 */
public final class l0_2 implements Runnable {
    private final e0_2 client;
    private final String name;
    private final Bundle params;

    public l0_2(e0_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public final void run() {
        client.record(name, params);
    }
}
