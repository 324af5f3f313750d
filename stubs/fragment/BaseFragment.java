package fragment;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.u_2;

/**
 * Obfuscated alias of {@link Fragment} as the shrunk callers use it: its lifecycle registry, and
 * registerForResult, which registers on the hosting activity's result registry by key, so it may
 * run after the fragment was created (the caller unregisters the launcher when the fragment is
 * destroyed).
 */
public final class BaseFragment {
    public final Fragment fragment;
    public final u_2 lifecycleRegistry;

    public BaseFragment(Fragment fragment) {
        this.fragment = fragment;
        this.lifecycleRegistry = new u_2(fragment.getLifecycle());
    }

    public FragmentResultLauncher registerForResult(ActivityResultCallback<ActivityResult> callback,
            ActivityResultContract<Intent, ActivityResult> contract) {
        // Unlike Fragment.registerForActivityResult, this throws unless the fragment is attached,
        // and the launcher is never unregistered automatically.
        return new FragmentResultLauncher(fragment.requireActivity().getActivityResultRegistry()
                .register("fragment_rq#" + System.identityHashCode(callback), contract, callback));
    }
}
