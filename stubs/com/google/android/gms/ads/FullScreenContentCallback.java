package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's full-screen ad callback (not served here).
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
