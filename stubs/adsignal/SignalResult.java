package adsignal;

/** Stand-in for the mobile ads SDK's web view initialisation result (the SDK is not served here). */
public final class SignalResult {
}
