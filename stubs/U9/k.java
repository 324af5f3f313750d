package U9;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Obfuscated alias of Kotlin's collection extensions ({@link CollectionsKt}); each name hands on to one. */
public final class k {
    private k() {
    }

    /** {@code firstOrNull()}. */
    public static Object U(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** {@code getOrNull(index)}. */
    public static Object V(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** {@code joinToString(separator, prefix, postfix, transform = transform)}; null prefix/postfix are empty. */
    public static String X(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultsMask) {
        // defaultsMask is ignored: unlike Kotlin's default-argument bridge, a defaulted separator
        // does not become ", "; only a null prefix or postfix turns empty.
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** {@code sortedWith(comparator)}. */
    public static List e0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** {@code toList()}. */
    public static List h0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** {@code toSet()}. */
    public static Set l0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
