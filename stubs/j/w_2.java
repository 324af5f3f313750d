package j;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for the app compat delegate state that a merged menu callback reaches (the library
 * keeps it private): its window, and closing of the action menu.
 */
public class w_2 {
    public Window Q_3;

    /**
     * Empty here, so nothing is closed; appcompat's delegate dismisses its action menu popups in
     * this call.
     */
    public void p(MenuBuilder menu) {
    }
}
