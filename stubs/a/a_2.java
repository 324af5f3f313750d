package a;

import android.app.Activity;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Obfuscated alias of {@link FontsContractCompat.FontRequestCallback}: p receives the font, o the failure reason.
 * The shrinker merged {@link GoogleSignIn#getClient} into the same name as {@link #l}.
 */
public abstract class a_2 extends FontsContractCompat.FontRequestCallback {
    public a_2(int unused) {
    }

    public abstract void p(Typeface typeface);

    public abstract void o(int reason);

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        p(typeface);
    }

    @Override
    public final void onTypefaceRequestFailed(int reason) {
        o(reason);
    }

    /** {@link GoogleSignIn#getClient} (the sign-in stand-in's client). */
    public static GoogleSignInClient l(Activity activity, GoogleSignInOptions options) {
        return GoogleSignIn.getClient(activity, options);
    }

    /** {@link GoogleSignIn#getClient} for a context that is not an activity. */
    public static GoogleSignInClient l(android.content.Context context, GoogleSignInOptions options) {
        return GoogleSignIn.getClient(context, options);
    }
}
