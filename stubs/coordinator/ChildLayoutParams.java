package coordinator;

import android.view.ViewGroup;

/** Stand-in for the coordinator layout child params a merged insets listener reads (library-private). */
public class ChildLayoutParams extends ViewGroup.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
