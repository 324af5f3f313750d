package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import tasks.TaskHandle;

/**
 * Sign-in stand-in (Google Play services cannot be had here). The signed-in account is kept in the
 * app's own preferences; the sign-in screen is {@link SignInHubActivity}, which signs the device's
 * local account in.
 */
public final class GoogleSignIn {
    static final String PREFS = "google_sign_in_stand_in";
    static final String KEY_EMAIL = "email";
    static final String EXTRA_EMAIL = "signed_in_email";

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        // The options are ignored here, while the Play services client asks for their scopes at
        // sign-in.
        return new GoogleSignInClient(activity.getApplicationContext());
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getApplicationContext());
    }

    /** The account a finished sign-in screen returned; the task fails when the sign-in was cancelled. */
    public static TaskHandle getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email != null) {
            return TaskHandle.forResult(new GoogleSignInAccount(email));
        }
        TaskHandle cancelled = new TaskHandle();
        // A plain Exception here, unlike Play services, whose task fails with an ApiException that
        // carries a status code.
        cancelled.setException(new Exception("Sign-in was cancelled"));
        return cancelled;
    }

    static void store(Context context, String email) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_EMAIL, email).apply();
    }
}
