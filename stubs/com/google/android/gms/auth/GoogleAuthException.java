package com.google.android.gms.auth;

/** Sign-in stand-in (Google Play services cannot be had here): a failed token request. */
public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
