/*
 * Shared as one stateless INSTANCE. Every invoke makes a new, empty subject, so whoever calls it
 * must keep the first one to share it.
 */
package app.am.com.affirmation.backup;

import kotlin.jvm.functions.Function0;

/** Makes the subject that the sign-in launcher publishes its results into. */
public final class GoogleBackup$signInResultPublish$2 implements Function0<Object> {
    public static final GoogleBackup$signInResultPublish$2 INSTANCE = new GoogleBackup$signInResultPublish$2();

    @Override
    public Object invoke() {
        return new io.reactivex.subjects.a_2();
    }
}
