package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

/** Stand-in for a support library's view helpers (not served here). */
public final class ViewCompatTags {
    public static final WeakHashMap viewTags = new WeakHashMap();

    public static void offsetHorizontally(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
