package Q1;

import java.util.ArrayList;

/** Stand-in for a list view's recycler cache that a merged callback reads (library-private). */
public class W_2 {
    public final ArrayList c = new ArrayList();

    public void g(int index) {
        // Only drops the entry; RecyclerView's recycler also moves that holder into its recycled
        // pool.
        c.remove(index);
    }
}
