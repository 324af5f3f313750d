package fragment;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the fragment library's manager state (not served here): launches and fragments. */
public final class PlaybackUpdate {
    public final ArrayDeque pendingLaunches = new ArrayDeque();
    public final Store fragmentStore = new Store();

    public static final class Store {
        public final Map<String, HostFragment> fragments = new HashMap<>();

        public HostFragment findByWho(String who) {
            return fragments.get(who);
        }
    }
}
