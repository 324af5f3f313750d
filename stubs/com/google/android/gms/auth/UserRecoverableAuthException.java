package com.google.android.gms.auth;

import android.content.Intent;

/** Sign-in stand-in (Google Play services cannot be had here): a token request the user can fix. */
public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
