package N4;

import android.graphics.drawable.Drawable;

/** Stand-in for a library drawable's fade state (library-private): j = the faded drawable, x = the fade fraction. */
public final class c_2 {
    public final Drawable j;
    public float x;

    public c_2(Drawable j) {
        this.j = j;
    }
}
