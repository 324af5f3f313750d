package com.google.android.gms.auth;

import android.content.Context;

/**
 * Sign-in stand-in (Google Play services cannot be had here): the access token the Drive client
 * (GoogleAccountCredential) sends. The token names the account and scope; the local Drive
 * replacement does not check it.
 */
public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        if (accountName == null) {
            throw new GoogleAuthException("no account selected");
        }
        return "stand-in." + accountName + "." + Integer.toHexString(scope.hashCode());
    }

    /**
     * Does nothing here, unlike Play services, which drops the token from its cache.
     */
    public static void clearToken(Context context, String token) {
    }
}
