/*
 * Builds a sign-in client from the manager's activity and options, asks it to sign out and returns
 * true at once, without waiting for the sign-out task to finish.
 */
package app.am.com.affirmation.backup;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import kotlin.jvm.functions.Function0;

/** Signs the account out of the backup; emits true once done. */
public final class GoogleBackup$disable$1 implements Function0<Object> {
    private final GoogleBackupManager manager;

    public GoogleBackup$disable$1(GoogleBackupManager manager) {
        this.manager = manager;
    }

    @Override
    public Object invoke() {
        GoogleSignIn.getClient(manager.activity, GoogleBackupManager.buildSignInOptions()).signOut();
        return Boolean.TRUE;
    }
}
