package com.pelrelia.vocabulary.ads.impl;

import android.content.Context;

import reflect.d_2;

import T9.c_2;

public final class NetworkConnectionManagerBuilder {
    public final Context context;
    public final c_2 manager;

    /**
     * The manager is built lazily, so constructing the builder does not create it.
     */
    public NetworkConnectionManagerBuilder(Context context) {
        d_2.f(context, "context");
        this.context = context;
        this.manager = kotlin.a_2.a(new NetworkConnectionManager$Builder$manager$2(this));
    }
}
