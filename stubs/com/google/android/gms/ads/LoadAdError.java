/*
 * Unlike the ads SDK's LoadAdError, this class does not extend AdError.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's load error (not served here): a code and a message.
 */
public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
