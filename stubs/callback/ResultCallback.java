package callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.reactivex.subjects.a_2;

/** Obfuscated fragment activity-result callback (kind 22): publishes each result into its subject. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    private final a_2<ActivityResult> subject;

    public ResultCallback(int kind, a_2<ActivityResult> subject) {
        this.subject = subject;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        subject.onNext(result);
    }
}
