package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Alias of RecyclerView's item layout params as its bounds check reads them: the decoration insets. */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
