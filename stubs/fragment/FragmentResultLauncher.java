package fragment;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import result.ResultLauncher;

/** Obfuscated alias of the launcher a fragment registers on its activity's result registry. */
public final class FragmentResultLauncher extends ResultLauncher {
    public FragmentResultLauncher(ActivityResultLauncher<Intent> launcher) {
        super(launcher);
    }
}
