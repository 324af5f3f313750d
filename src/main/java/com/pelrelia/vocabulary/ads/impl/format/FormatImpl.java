/*
 * Holds the ad formats: a banner flag evaluated lazily from the given supplier, and one lazily
 * created AppOpenImpl shared by all callers.
 */
package com.pelrelia.vocabulary.ads.impl.format;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import com.pelrelia.vocabulary.ads.impl.format.items.AppOpenImpl;

public final class FormatImpl {
    public final Lazy<Boolean> banner;
    public final Lazy<AppOpenImpl> appOpen;
    public final Function0<Boolean> config;

    public FormatImpl(Function0<Boolean> config) {
        this.config = config;
        // Evaluated only once, so the banner flag keeps its first value.
        this.banner = LazyKt.lazy(config);
        this.appOpen = LazyKt.lazy(AppOpenImpl::new);
    }

    public final AppOpenImpl getAppOpen() {
        return this.appOpen.getValue();
    }
}
