package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;
import android.content.Intent;

/**
 * Sign-in stand-in (Google Play services cannot be had here): the sign-in screen. It signs in the
 * device's local account at once, stores it as the last signed-in account and returns it.
 */
public final class SignInHubActivity extends Activity {
    static final String LOCAL_ACCOUNT = "local.user@localhost";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignIn.store(this, LOCAL_ACCOUNT);
        setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, LOCAL_ACCOUNT));
        finish();
    }
}
