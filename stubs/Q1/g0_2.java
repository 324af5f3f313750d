package Q1;

import android.view.View;

/** Stand-in for a list view holder's private state that a merged callback reads (library-private). */
public class g0_2 {
    public final View a;
    public int c;
    private int flags;

    public g0_2(View itemView) {
        this.a = itemView;
    }

    public void a(int flag) {
        flags |= flag;
    }

    /** Whether the holder is ignored. */
    public boolean j() {
        return (flags & 128) != 0;
    }

    /** Whether the holder should be skipped by adapter updates. */
    public boolean q() {
        return (flags & 128) != 0;
    }

    public void n(int offset, boolean applyToPreLayout) {
        // Ignores applyToPreLayout, which RecyclerView's offsetPosition uses to shift the
        // pre-layout position too.
        c += offset;
    }
}
