package B4;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the crash reporter's internal custom-keys holder: the pending-write slot, the keys
 * with their "changed" mark, the store to write them to, and whether they are internal keys.
 */
public final class Y_2 {
    public final AtomicReference H = new AtomicReference();
    public final AtomicMarkableReference G;
    public final Object I;
    public final boolean e;

    public Y_2(c6.d_2 keys, q.f1_2 store, boolean internal) {
        this.G = new AtomicMarkableReference(keys, false);
        this.I = store;
        this.e = internal;
    }
}
