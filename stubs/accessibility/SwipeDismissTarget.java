package accessibility;

import android.view.View;

/**
 * Stand-in for the swipe-to-dismiss behavior state that a merged accessibility action reads (the
 * library keeps it private): the swipe direction and whether a view may be dismissed.
 */
public class SwipeDismissTarget {
    public int d;

    public boolean v(View view) {
        return view != null;
    }
}
