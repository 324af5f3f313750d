package V;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Obfuscated alias of AndroidX's ViewCompat: {@code m} sets a view's window-insets listener. */
public final class z_2 {
    private z_2() {
    }

    public static void m(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
