package lazy;

/** Obfuscated alias of {@link kotlin.Lazy} (the value of {@code kotlin.a_2.a}). */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
