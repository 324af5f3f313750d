package com.google.ads.mediation.admob;

/** Stand-in for the mobile ads SDK's AdMob mediation adapter (the SDK is not served here); its class name keys extras. */
public final class AdMobAdapter {
}
