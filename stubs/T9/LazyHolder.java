package T9;

/** The Kotlin stdlib's Lazy under the alias type c_2 that kotlin.a_2.a hands out. */
public final class LazyHolder<T> implements c_2<T> {
    private final kotlin.Lazy<T> lazy;

    public LazyHolder(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
