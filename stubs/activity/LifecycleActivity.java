package activity;

import android.content.ContextWrapper;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.u_2;

import result.RegisteredLauncher;

/**
 * Obfuscated alias of {@link ComponentActivity} as the shrunk callers use it: the activity itself
 * (as a context), its lifecycle registry, and registerForResult, which registers on the
 * activity's result registry by key, so it may run after the activity has started (the caller
 * unregisters the launcher when the activity is destroyed).
 */
public final class LifecycleActivity extends ContextWrapper {
    public final ComponentActivity activity;
    public final u_2 lifecycleRegistry;

    public LifecycleActivity(ComponentActivity activity) {
        super(activity);
        this.activity = activity;
        this.lifecycleRegistry = new u_2(activity.getLifecycle());
    }

    public RegisteredLauncher registerForResult(ActivityResultCallback<ActivityResult> callback,
            ActivityResultContract<Intent, ActivityResult> contract) {
        return new RegisteredLauncher(activity.getActivityResultRegistry()
                .register("activity_rq#" + System.identityHashCode(callback), contract, callback));
    }
}
