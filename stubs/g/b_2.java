package g;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Obfuscated alias of AndroidX's ActivityResultCallback for StartActivityForResult: {@code k}
 * receives the result as an {@link a_2}.
 */
public interface b_2 extends ActivityResultCallback<ActivityResult> {
    void k(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        k(new a_2(result));
    }
}
