package com.pelrelia.vocabulary.ads.impl.format;

import T9.c_2;

import com.pelrelia.vocabulary.ads.impl.format.items.AppOpenImpl;

import ga.a_2;

public final class FormatImpl {
    public final c_2 banner;
    public final c_2 appOpen;
    public final a_2 config;

    /**
     * Both formats are lazy. Only the banner receives this instance.
     */
    public FormatImpl(a_2 config) {
        this.config = config;
        this.banner = kotlin.a_2.a(new FormatImpl$banner$2(this));
        this.appOpen = kotlin.a_2.a(FormatImpl$appOpen$2.INSTANCE);
    }

    public final AppOpenImpl getAppOpen() {
        return (AppOpenImpl) this.appOpen.getValue();
    }
}
