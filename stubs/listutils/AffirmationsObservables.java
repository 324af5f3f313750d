package listutils;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Obfuscated alias of the Kotlin stdlib's {@code List.lastIndex} (size - 1, -1 for an empty list). */
public final class AffirmationsObservables {
    private AffirmationsObservables() {
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
