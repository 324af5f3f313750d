package p;

import android.view.MenuItem;

/** Obfuscated alias of appcompat's MenuItemImpl: the menu item whose action view is expanded. */
public final class n_2 {
    public final MenuItem item;

    public n_2(MenuItem item) {
        this.item = item;
    }

    public boolean collapseActionView() {
        return item.collapseActionView();
    }
}
