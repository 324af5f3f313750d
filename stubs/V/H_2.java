package V;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Obfuscated alias of AndroidX's ViewCompat: {@code m} is {@code onApplyWindowInsets}. */
public final class H_2 {
    private H_2() {
    }

    public static h0_2 m(View view, h0_2 insets) {
        return new h0_2(ViewCompat.onApplyWindowInsets(view, insets.compat));
    }
}
