package androidx.lifecycle;

/** Obfuscated alias of {@link SavedStateHandle}: {@code c(value, key)} is set(key, value). */
public final class K_2 {
    public final SavedStateHandle handle;

    public K_2(SavedStateHandle handle) {
        this.handle = handle;
    }

    public void c(Object value, String key) {
        handle.set(key, value);
    }
}
