package signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

/**
 * Obfuscated alias of the sign-in account store: signedInAccount is the last signed-in account
 * (of the sign-in stand-in), read when the store is asked for.
 */
public final class SignInStore {
    public Object signedInAccount;

    private SignInStore() {
    }

    public static SignInStore getInstance(Context context) {
        SignInStore store = new SignInStore();
        store.signedInAccount = GoogleSignIn.getLastSignedInAccount(context);
        return store;
    }
}
