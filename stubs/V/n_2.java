package V;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Obfuscated alias of AndroidX's {@link OnApplyWindowInsetsListener}: {@code j} receives the insets as {@link h0_2}. */
public interface n_2 extends OnApplyWindowInsetsListener {
    h0_2 j(View view, h0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return j(view, new h0_2(insets)).compat;
    }
}
