package result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Obfuscated alias of androidx's ActivityResultCallback for a StartActivityForResult launcher: the
 * result is handed on to onEvent as an ActivityOutcome (its result code and data).
 */
public interface ResultCallback extends ActivityResultCallback<ActivityResult> {
    void onEvent(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        onEvent(new ActivityOutcome(result.getResultCode(), result.getData()));
    }
}
