package H7;

import android.view.View;

/** Obfuscated alias of AndroidX's SoftwareKeyboardControllerCompat: the keyboard controller of a view. */
public final class d_2 {
    /**
     * Holds only the view; AndroidX's controller also offers show() and hide().
     */
    public final View view;

    public d_2(View view) {
        this.view = view;
    }
}
