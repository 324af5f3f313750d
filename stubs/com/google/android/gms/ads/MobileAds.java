package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's entry class; the app names it only as the key of its adapter status (not served here), with only the members the app names.
 */
public final class MobileAds {
}
