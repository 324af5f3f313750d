/*
 * Takes the account task from the result's data and emits only whether it succeeded, so a
 * cancelled or failed sign-in becomes false instead of an error in the chain.
 */
package app.am.com.affirmation.backup;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

/** Emits whether the sign-in screen returned an account; a cancelled sign-in gives false. */
public final class GoogleBackup$enable$3 implements Function1<Object, Object> {
    private final GoogleBackupManager manager;

    public GoogleBackup$enable$3(GoogleBackupManager manager) {
        this.manager = manager;
    }

    @Override
    public Object invoke(Object result) {
        return Single.just(GoogleSignIn.getSignedInAccountFromIntent(((ActivityResult) result).getData()).isSuccessful());
    }
}
