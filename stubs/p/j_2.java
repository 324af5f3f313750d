package p;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Obfuscated alias of appcompat's MenuBuilder.Callback: {@code q} is onMenuItemSelected,
 * {@code l} onMenuModeChange.
 */
public interface j_2 extends MenuBuilder.Callback {
    boolean q(MenuBuilder menu, MenuItem item);

    void l(MenuBuilder menu);

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return q(menu, item);
    }

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        l(menu);
    }
}
