/*
 * Turns launching the sign-in screen into a Single of its ActivityResult, fed by the manager's
 * shared subject that the launcher publishes into.
 */
package app.am.com.affirmation.backup;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

/**
 * Starts the sign-in screen of the client on the main thread and emits the first result the
 * launcher publishes. The result is listened for before the screen is started, so none is missed.
 */
public final class GoogleBackup$enable$2 implements Function1<Object, Object> {
    private final GoogleBackupManager manager;

    public GoogleBackup$enable$2(GoogleBackupManager manager) {
        this.manager = manager;
    }

    @Override
    public Object invoke(Object client) {
        io.reactivex.subjects.a_2<ActivityResult> results =
                (io.reactivex.subjects.a_2<ActivityResult>) manager.signInResultSubject.getValue();
        // subscribeOn runs this block, and so the launch, on the main thread.
        return Single.<ActivityResult>create(emitter -> {
            // take(1) stops after one result, so a later sign-in cannot reach this Single. Tying
            // the subscription to the emitter stops the listening when the Single is disposed.
            Disposable first = results.take(1).subscribe(emitter::onSuccess, emitter::onError);
            emitter.setDisposable(first);
            manager.signInLauncher.launch(((GoogleSignInClient) client).getSignInIntent());
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
