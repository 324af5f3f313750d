package V;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Obfuscated alias of AndroidX's WindowInsetsControllerCompat (its per-API implementations j0_2,
 * k0_2, m0_2 and n0_2 extend it): E sets light status-bar icons, D light navigation-bar icons.
 */
public class i0_2 {
    private final WindowInsetsControllerCompat controller;

    public i0_2(Window window, H7.d_2 keyboardController) {
        this.controller = new WindowInsetsControllerCompat(window, keyboardController.view);
    }

    public final void E(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public final void D(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}
