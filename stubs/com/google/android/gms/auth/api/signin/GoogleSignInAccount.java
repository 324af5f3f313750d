package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

/**
 * Sign-in stand-in (Google Play services cannot be had here): the signed-in account, known by its
 * e-mail address.
 */
public final class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public Account getAccount() {
        return email == null ? null : new Account(email, "com.google");
    }
}
