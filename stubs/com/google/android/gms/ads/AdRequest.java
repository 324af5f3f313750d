package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's ad request (not served here): a request with no targeting,
 * as the app builds it.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
