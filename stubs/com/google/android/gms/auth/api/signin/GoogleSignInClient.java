package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

/**
 * Sign-in stand-in (Google Play services cannot be had here): starts the stand-in sign-in screen
 * and signs out by forgetting the stored account.
 */
public final class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class);
    }

    /**
     * Returns nothing, unlike Play services' signOut, which returns a Task.
     */
    public void signOut() {
        context.getSharedPreferences(GoogleSignIn.PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
