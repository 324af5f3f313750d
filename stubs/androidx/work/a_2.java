package androidx.work;

import java.util.Map;

/** Obfuscated alias of WorkManager's {@link Data}, made from a map of values. */
public final class a_2 {
    public final Data data;

    public a_2(Map<String, ?> values) {
        this.data = new Data.Builder().putAll(values).build();
    }
}
