package result;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** Obfuscated alias of {@link ActivityResultLauncher}: hands each call on to the launcher it was registered as. */
public abstract class ResultLauncher extends ActivityResultLauncher<Intent> {
    private final ActivityResultLauncher<Intent> launcher;

    protected ResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Intent input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Intent, ?> getContract() {
        return launcher.getContract();
    }
}
