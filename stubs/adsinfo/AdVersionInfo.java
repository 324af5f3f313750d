package adsinfo;

/** Stand-in for the mobile ads SDK's version info (the SDK is not served here). */
public final class AdVersionInfo {
    public String jsVersion;
}
