package androidx.navigation;

import androidx.lifecycle.K_2;

/** Obfuscated alias of {@link NavBackStackEntry}: {@code d()} is getSavedStateHandle. */
public final class b_2 {
    public final NavBackStackEntry entry;

    public b_2(NavBackStackEntry entry) {
        this.entry = entry;
    }

    public K_2 d() {
        return new K_2(entry.getSavedStateHandle());
    }
}
