package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's ad formats (not served here), with only the members the app names.
 */
public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, APP_OPEN_AD
}
