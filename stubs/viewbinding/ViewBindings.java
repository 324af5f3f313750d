package viewbinding;

import android.view.View;

/**
 * Obfuscated alias of androidx.viewbinding.ViewBindings; {@code findChildViewById} is its findChildViewById. Not
 * generic, so Kotlin callers can cast the result directly.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
