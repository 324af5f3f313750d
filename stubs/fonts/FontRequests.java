package fonts;

import container.arraymap.ArrayMapStore;

/**
 * Stand-in for the support library's private bookkeeping of downloadable-font requests in flight:
 * the lock and the replies waiting per request key.
 */
public final class FontRequests {
    public static final Object lock = new Object();
    public static final ArrayMapStore pendingReplies = new ArrayMapStore();

    private FontRequests() {
    }
}
