package com.pelrelia.vocabulary.ads;

import android.app.Activity;

import com.pelrelia.vocabulary.ads.impl.format.items.AppOpenImpl;

public abstract class AppOpenAds {
    /**
     * Forwards to AppOpenImpl with a fixed completion callback, so callers pass no callback of
     * their own.
     */
    public static void showIfAvailable(AppOpenImpl appOpenImpl, Activity activity) {
        appOpenImpl.showIfAvailable(activity, Ads$Format$AppOpen$showIfAvailable$1.INSTANCE);
    }
}
