/*
 * Casts the sign-out result to Boolean and hands it to the receiver's onDisable, returning that
 * call's result unchanged as the next value of the disable chain.
 */
package app.am.com.affirmation.backup;

import kotlin.jvm.functions.Function1;

/** GoogleBackupManager.onDisable as a function of the sign-out result. */
public final class GoogleBackup$disable$2 implements Function1<Object, Object> {
    private final GoogleBackupManager receiver;

    public GoogleBackup$disable$2(int arity, GoogleBackupManager receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object signedOut) {
        return receiver.onDisable((Boolean) signedOut);
    }
}
