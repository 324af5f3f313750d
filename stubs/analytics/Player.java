package analytics;

/**
 * Stand-in for the analytics SDK's service object (not served here): its scheduler, persisted
 * state, clock and configuration, with collection switched off.
 */
public final class Player {
    public final WorkerThread scheduler = new WorkerThread();
    public final PersistedState persistedState = new PersistedState();
    public final Object clock = new Object();
    public final Config config = new Config();

    public static void ensureStarted(WorkerThread thread) {
    }

    public static void ensureInitialized(PersistedState state) {
    }

    public boolean isCollectionDisabled() {
        return true;
    }

    public static final class Config {
        public long getLong(String appId, ConfigFlag flag) {
            return flag.defaultValue;
        }
    }
}
