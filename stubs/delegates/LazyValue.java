package delegates;

/** Obfuscated alias of {@link kotlin.Lazy} (the value of {@code kotlin.a_2.a}). */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
