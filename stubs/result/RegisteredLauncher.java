package result;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/** Obfuscated alias of the launcher an activity's result registry hands out. */
public final class RegisteredLauncher extends ResultLauncher {
    public RegisteredLauncher(ActivityResultLauncher<Intent> launcher) {
        super(launcher);
    }
}
