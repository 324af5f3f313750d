package androidx.navigation;

import android.os.Bundle;

/**
 * Obfuscated alias of {@link NavController} as the first commit calls it: {@code g()} is
 * getCurrentBackStackEntry, {@code m(id, args)} and {@code n(directions)} are navigate.
 */
public final class d_2 {
    public final NavController controller;

    public d_2(NavController controller) {
        this.controller = controller;
    }

    public b_2 g() {
        NavBackStackEntry entry = controller.getCurrentBackStackEntry();
        return entry == null ? null : new b_2(entry);
    }

    public void m(int resId, Bundle args) {
        controller.navigate(resId, args);
    }

    public void n(NavDirections directions) {
        controller.navigate(directions);
    }
}
