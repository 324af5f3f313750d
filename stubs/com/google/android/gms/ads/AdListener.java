package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's banner listener (not served here).
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
