/*
 * Values live only in memory: cachedEvent starts null, cachedEventTime zero.
 */
package analytics;

/** Stand-in for the analytics SDK's persisted state (not served here): in-memory values. */
public final class PersistedState {
    public final Value<String> cachedEvent = new Value<>(null);
    public final LongValue cachedEventTime = new LongValue();

    public static final class Value<T> {
        private T value;

        Value(T value) {
            this.value = value;
        }

        public void set(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }
    }

    public static final class LongValue {
        private long value;

        public void set(long value) {
            this.value = value;
        }

        public long get() {
            return value;
        }
    }
}
