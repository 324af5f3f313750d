package recycler;

import android.view.View;
import android.view.ViewGroup;

/**
 * Alias of RecyclerView's layout manager as its bounds check reads it: the parent's width, its
 * start and end padding, and its children.
 */
public class ListLayoutManager {
    public final ViewGroup parent;
    public int width;

    public ListLayoutManager(ViewGroup parent) {
        this.parent = parent;
        // Width is read once here and does not follow later layout, unlike
        // LayoutManager.getWidth().
        this.width = parent.getWidth();
    }

    public int startPadding() {
        return parent.getPaddingLeft();
    }

    public int endPadding() {
        return parent.getPaddingRight();
    }

    public View childAt(int index) {
        return parent.getChildAt(index);
    }
}
