package n4;

import android.view.View;

/**
 * Obfuscated alias of androidx.viewbinding.ViewBindings; {@code j} is its findChildViewById. Not
 * generic, so Kotlin callers can cast the result directly.
 */
public final class a_2 {
    private a_2() {
    }

    public static View j(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
