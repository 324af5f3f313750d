package collections;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Obfuscated alias of Kotlin's collection extensions ({@link kotlin.collections.CollectionsKt}). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** joinToString's defaults form: each bit of mask (1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform) takes the default. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Limit and truncation stay at Kotlin's defaults, -1 and "...", because this form takes no
        // such parameters.
        return kotlin.collections.CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Set toSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
