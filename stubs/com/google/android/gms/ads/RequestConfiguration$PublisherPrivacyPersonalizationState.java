package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's publisher privacy personalization setting (not served here), with only the members the app names.
 */
public enum RequestConfiguration$PublisherPrivacyPersonalizationState {
    DEFAULT, ENABLED, DISABLED
}
