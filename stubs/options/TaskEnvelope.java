package options;

import android.app.ActivityOptions;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

/** Obfuscated alias of androidx's {@link ActivityOptionsCompat} over platform options. */
public final class TaskEnvelope extends ActivityOptionsCompat {
    public final ActivityOptions options;

    public TaskEnvelope(ActivityOptions options) {
        this.options = options;
    }

    /**
     * Only toBundle reaches the platform options, unlike androidx's own implementation, which
     * forwards the other calls too.
     */
    @Override
    public Bundle toBundle() {
        return options.toBundle();
    }
}
