package coordinator;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the coordinator layout state that a merged insets listener writes (the library
 * keeps it private): the last insets (S) and whether a status bar background is drawn (T).
 */
public class InsetsLayout extends FrameLayout {
    public Object S;
    public boolean T;

    public InsetsLayout(Context context) {
        super(context);
    }
}
