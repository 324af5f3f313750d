package C1;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** Stand-in for media3's DefaultTimeBar scrub state (library-private): n0 = the animated scrubber scale, e = the bar's bounds. */
public abstract class e_2 extends View {
    public float n0;
    public final Rect e = new Rect();

    public e_2(Context context) {
        super(context);
    }
}
