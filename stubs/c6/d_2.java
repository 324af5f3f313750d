package c6;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the crash reporter's internal key/value map of custom keys. */
public final class d_2 {
    private final Map<String, String> keys = new LinkedHashMap<>();

    /** A read-only copy of the keys. */
    public synchronized Map<String, String> a() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(keys));
    }
}
