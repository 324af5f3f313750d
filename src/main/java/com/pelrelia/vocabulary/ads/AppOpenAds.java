/*
 * Shows the app open ad on the given activity through AppOpenImpl, with a completion callback that
 * does nothing.
 */
package com.pelrelia.vocabulary.ads;

import android.app.Activity;

import com.pelrelia.vocabulary.ads.impl.format.items.AppOpenImpl;

public abstract class AppOpenAds {
    public static void showAppOpenAd(AppOpenImpl appOpenImpl, Activity activity) {
        appOpenImpl.showIfAvailable(activity, () -> kotlin.Unit.INSTANCE);
    }
}
