package i5;

import android.view.View;

/** Stand-in for a library view animation holder (library-private): d = the view whose alpha is animated. */
public final class j_2 {
    public final View d;

    public j_2(View d) {
        this.d = d;
    }
}
