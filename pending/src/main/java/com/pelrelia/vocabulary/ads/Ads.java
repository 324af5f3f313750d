package com.pelrelia.vocabulary.ads;

import api.Component;

import T9.c_2;

import com.pelrelia.vocabulary.ads.impl.AdsImpl;

public final class Ads implements Component {
    public static final Ads instance = new Ads();
    public static final c_2 lazyImpl = kotlin.a_2.a(Ads$Companion$instance$2.INSTANCE);

    /**
     * Forces both lazy holders on first call: the shared AdsImpl, then its format.
     */
    public final com.pelrelia.vocabulary.ads.impl.format.FormatImpl getFormat() {
        return (com.pelrelia.vocabulary.ads.impl.format.FormatImpl) ((AdsImpl) lazyImpl.getValue()).format.getValue();
    }
}
