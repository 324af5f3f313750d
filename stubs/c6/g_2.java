package c6;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the crash reporter's internal metadata store: keeps the last keys written per session. */
public final class g_2 {
    private final Map<String, Map> keysBySession = new HashMap<>();
    private final Map<String, Map> internalKeysBySession = new HashMap<>();

    public synchronized void g(String sessionId, Map keys, boolean internal) {
        (internal ? internalKeysBySession : keysBySession).put(sessionId, keys);
    }
}
