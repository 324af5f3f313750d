package m0;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** Obfuscated alias of a fragment's host callback: {@code J} is the host activity; {@code of} gives null when the fragment has no host. */
public final class w_2 {
    public final Activity J;

    private w_2(Activity activity) {
        this.J = activity;
    }

    public static w_2 of(Fragment fragment) {
        return fragment.getHost() == null ? null : new w_2(fragment.requireActivity());
    }
}
