package recycler;

import android.view.View;

/** Alias of RecyclerView's view-bounds check callback (package-private in RecyclerView). */
public interface BoundsCallback {
    int getCount();

    View getViewAt(int index);

    int remainingCount();

    int leftOffsetOf(View view);

    int rightOffsetOf(View view);
}
