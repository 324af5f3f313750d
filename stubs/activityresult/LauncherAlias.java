package activityresult;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

/** AndroidX's {@link ActivityResultLauncher} under the shrunk call name: {@code a(input, options)} is {@code launch}. */
public final class LauncherAlias<I> {
    private final ActivityResultLauncher<I> launcher;

    public LauncherAlias(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public void a(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }
}
