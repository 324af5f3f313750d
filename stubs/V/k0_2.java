package V;

import android.view.Window;

/** Obfuscated alias of an API-level implementation of WindowInsetsControllerCompat; see {@link i0_2}. */
public final class k0_2 extends i0_2 {
    public k0_2(Window window, H7.d_2 keyboardController) {
        super(window, keyboardController);
    }
}
