/*
 * Saves the sign-in outcome through the manager's static saveBackupEnabled and returns Unit. False
 * is saved as well, so a cancelled sign-in leaves backup switched off.
 */
package app.am.com.affirmation.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** After the sign-in screen: the stored backup flag follows whether an account came back. */
public final class GoogleBackup$enable$4 implements Function1<Object, Object> {
    private final GoogleBackupManager manager;

    public GoogleBackup$enable$4(GoogleBackupManager manager) {
        this.manager = manager;
    }

    @Override
    public Object invoke(Object signedIn) {
        GoogleBackupManager.saveBackupEnabled((Boolean) signedIn);
        return Unit.INSTANCE;
    }
}
