package Q1;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for the list view state that a merged adapter-update callback reaches (the library
 * keeps it private): children, recycler cache, layout state and layout manager.
 */
public class RecyclerView extends FrameLayout {
    public final Children K = new Children();
    public final W_2 H = new W_2();
    public final State M0 = new State();
    public final LayoutManager S = new LayoutManager();
    public boolean P0;
    public boolean Q0;

    public RecyclerView(Context context) {
        super(context);
    }

    public static g0_2 K(View child) {
        // Reads the holder from the view's tag; RecyclerView takes it from the child's layout
        // params.
        return (g0_2) child.getTag();
    }

    public final class Children {
        public final ArrayList I = new ArrayList();

        public int B() {
            return getChildCount();
        }

        public View A(int index) {
            return getChildAt(index);
        }
    }

    public static final class State {
        public boolean f;
    }

    public static class LayoutManager {
        public void Y(int positionStart, int itemCount) {
        }

        public void b0(int positionStart, int itemCount) {
        }

        public void c0(int positionStart, int itemCount) {
        }

        public void a0(int positionStart, int itemCount) {
        }
    }
}
