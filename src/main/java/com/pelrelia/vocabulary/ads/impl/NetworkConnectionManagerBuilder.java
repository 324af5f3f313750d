/*
 * Holds a context and lazily creates one NetworkConnectionManager for it on first access of
 * manager.
 */
package com.pelrelia.vocabulary.ads.impl;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NetworkConnectionManagerBuilder {
    public final Context context;
    public final Lazy<NetworkConnectionManager> manager;

    public NetworkConnectionManagerBuilder(Context context) {
        this.context = context;
        this.manager = LazyKt.lazy(() -> new NetworkConnectionManager(this.context));
    }
}
