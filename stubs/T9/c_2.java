package T9;

/** Obfuscated alias of {@link kotlin.Lazy} (the value of {@code kotlin.a_2.a}). */
public interface c_2<T> extends lazy.Lazy<T>, delegates.LazyValue<T> {
}
