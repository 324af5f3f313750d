/*
 * Casts the error to Throwable and logs it under the key backup_disable, which keeps disable
 * failures apart from enable failures under backup_enable. It returns Unit, so the handler yields
 * nothing.
 */
package app.am.com.affirmation.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.ErrorLogger;

/** The crash reporter's record of a failed backup disabling, as a function of the error. */
public final class GoogleBackup$disable$3 implements Function1<Object, Object> {
    private final ErrorLogger receiver;

    public GoogleBackup$disable$3(int arity, Class owner, ErrorLogger receiver, String name, String signature) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object error) {
        receiver.logError("backup_disable", (Throwable) error);
        return Unit.INSTANCE;
    }
}
