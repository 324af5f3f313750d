package Q1;

import android.view.ViewGroup;

/** Stand-in for a list view child's layout params that a merged callback marks (library-private). */
public class Q_2 extends ViewGroup.MarginLayoutParams {
    public boolean c;

    public Q_2(int width, int height) {
        super(width, height);
    }
}
